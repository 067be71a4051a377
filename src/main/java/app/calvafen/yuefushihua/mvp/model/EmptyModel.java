/*
 * Adds no members to Model, so it offers only what the base class provides.
 */
package app.calvafen.yuefushihua.mvp.model;

import pj.calvafen.yuefushihua.mvp.frame.Model;

public class EmptyModel extends Model {
}
