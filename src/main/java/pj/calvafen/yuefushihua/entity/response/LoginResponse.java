/*
 * Response type binding BaseResponse's payload to a User, marked Serializable.
 */
package pj.calvafen.yuefushihua.entity.response;

import java.io.Serializable;

import pj.calvafen.yuefushihua.entity.User;

public class LoginResponse extends BaseResponse<User> implements Serializable {
}
