/*
 * Declares no members; it has only what Model itself provides.
 */
package app.calvafen.yuefushihua.mvp.model;

import pj.calvafen.yuefushihua.mvp.frame.Model;

public class ReservedModel extends Model {
}
