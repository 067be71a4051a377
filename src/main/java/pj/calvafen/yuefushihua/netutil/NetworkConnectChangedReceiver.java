package pj.calvafen.yuefushihua.netutil;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import pj.calvafen.yuefushihua.MyApplication;

/**
 * (receiver) 网络状态变化
 *
 */
public class NetworkConnectChangedReceiver extends BroadcastReceiver
{
	@SuppressWarnings("unused")
	private static final String TAG = "NetworkConnectChanged";

	@Override
	public void onReceive(final Context context, final Intent intent)
	{
		//网络状态发生了变化，记录当前是否有可用网络
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(
				Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();

		// The connected state of the active network is recorded; the intent action is not checked.
		if (info != null && info.isConnected())
		{
			MyApplication.isBound = true;
		}
		else
		{
			MyApplication.isBound = false;
		}
	}

}
