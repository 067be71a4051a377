/*
 * Turns connectivity-change broadcasts into notifications on the shared NetworkStateObservable.
 * For each CONNECTIVITY_ACTION it reads the active network's type and passes it as the data, so
 * observers receive an Integer together with the type TYPE_NETWORK.
 */
package pj.calvafen.yuefushihua.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import pj.calvafen.yuefushihua.observable.NetworkStateObservable;

/**
 * (receiver) 网络状态变化
 *
 */
public class NetworkBroadcastReceiver extends BroadcastReceiver
{
    private static final String TAG = "NetworkReceiver";

    public static final int TYPE_NONE = -1;
    
    /**
     * 获取当前的网络类型<br/>
     * 
     * @param context
     * @return
     */
    public static int getNetworkType(Context context)
    {
        ConnectivityManager manager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netinfo = manager.getActiveNetworkInfo();
        int type = TYPE_NONE;
        // A network that is still connecting counts as available. With no active network, or one
        // that is neither connected nor connecting, the result is TYPE_NONE (-1); otherwise it is
        // a ConnectivityManager type constant.
        if (netinfo != null && netinfo.isConnectedOrConnecting())
        {
            type = netinfo.getType();
        }

        return type;
    }

	@Override
    public void onReceive(final Context context, final Intent intent)
    {
        String action = intent.getAction();
        if (TextUtils.isEmpty(action))
        {
            return;
        }
        // 网络状态发生了变化，过滤出连接的状态的事件
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action))
        {
            int type = getNetworkType(context);
            // setChanged must come first, since notifyObservers sends nothing unless the changed
            // flag is set.
            NetworkStateObservable.getInstance().setChanged();
            NetworkStateObservable.getInstance().notifyObservers(type);
        }

    }

}
