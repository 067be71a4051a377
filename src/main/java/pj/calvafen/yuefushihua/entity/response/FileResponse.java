/*
 * Response type binding BaseResponse's payload to a list of FileInfo, marked Serializable.
 */
package pj.calvafen.yuefushihua.entity.response;

import java.io.Serializable;
import java.util.List;

import pj.calvafen.yuefushihua.entity.FileInfo;

public class FileResponse extends BaseResponse<List<FileInfo>> implements Serializable  {
}
