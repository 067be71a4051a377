/*
 * Unchecked error whose message is passed through to getMessage().
 */
package pj.calvafen.yuefushihua;

public class DataException extends RuntimeException {
    public DataException(String message) {
        super(message);
    }
}
