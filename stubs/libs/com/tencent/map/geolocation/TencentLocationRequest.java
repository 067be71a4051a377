// Stand-in for com.tencent.map.geolocation.TencentLocationRequest (Tencent location SDK, not served by Maven
// Central): how much a position request asks for.
package com.tencent.map.geolocation;

public final class TencentLocationRequest {

    private int requestLevel;

    private TencentLocationRequest() {
    }

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    public TencentLocationRequest setRequestLevel(int requestLevel) {
        this.requestLevel = requestLevel;
        return this;
    }
}
