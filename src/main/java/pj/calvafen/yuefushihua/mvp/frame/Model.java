/*
 * Base data layer; each instance takes its API service from RetrofitClient.getApiService() when it
 * is constructed.
 */
package pj.calvafen.yuefushihua.mvp.frame;

import app.api.RetrofitClient;
import app.api.YfshApiService;

/**
 * 该Model为数据操作层，用以实现p的表层操作
 */
public class Model {
    protected YfshApiService service = RetrofitClient.getApiService();

}
