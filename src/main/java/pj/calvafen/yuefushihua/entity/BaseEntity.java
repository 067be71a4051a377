/*
 * Empty serializable base type with no fields or behaviour.
 */
package pj.calvafen.yuefushihua.entity;

import java.io.Serializable;

public class BaseEntity implements Serializable {
}
