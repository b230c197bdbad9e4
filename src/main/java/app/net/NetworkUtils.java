/*
 * Classifies the active connection as an integer code and maps that code to a display label.
 * getNetworkType reads the active NetworkInfo and returns 0 when there is none and 1 for Wi-Fi.
 * For mobile data it picks a generation from the radio subtype and the roaming state.
 * getNetworkName calls it and turns the code into text.
 */
package app.net;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

@SuppressLint("MissingPermission")
public class NetworkUtils {
    /**
     * 0:无网络
     * 1:wifi
     * 2:2G
     * 3:3G
     * 4:4G
     */
    public static int getNetworkType(Context context) {
        int netWorkType = 0;
        // 获取手机所有连接管理对象
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // 获取NetworkInfo对象
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        //NetworkInfo对象为空 则代表没有网络
        if (networkInfo == null) {
            return netWorkType;
        }
        //否则 NetworkInfo对象不为空 则获取该networkInfo的类型
        int nType = networkInfo.getType();
        // Connection types other than Wi-Fi and mobile leave the result at 0, the same as having
        // no network.
        if (nType == ConnectivityManager.TYPE_WIFI) {
            //WIFI
            netWorkType = 1;
        } else if (nType == ConnectivityManager.TYPE_MOBILE) {
            int networkType = networkInfo.getSubtype();
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            switch (networkType) {
                case TelephonyManager.NETWORK_TYPE_LTE:
                    // LTE reports 4 only when not roaming; while roaming it is downgraded to 2.
                    netWorkType = !telephonyManager.isNetworkRoaming() ? 4 : 2;
                    break;
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                case TelephonyManager.NETWORK_TYPE_UMTS:
                    netWorkType = 3;
                    break;
                case TelephonyManager.NETWORK_TYPE_CDMA:
                    // roaming does not change the result for CDMA
                    telephonyManager.isNetworkRoaming();
                    netWorkType = 2;
                    break;
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    // EVDO rev. 0 gives 3 at home and 2 when roaming.
                    netWorkType = !telephonyManager.isNetworkRoaming() ? 3 : 2;
                    break;
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                // Every subtype not listed above lands here and reports 2; for example, HSPA
                // reports 2 even though HSDPA reports 3.
                default:
                    netWorkType = 2;
                    break;
            }
        }
        return netWorkType;
    }

    public static String getNetworkName(Context context) {
        int netWorkType = NetworkUtils.getNetworkType(context);
        switch (netWorkType) {
            case 1:
                return "WIFI";
            case 2:
                return "2G";
            case 3:
                return "3G";
            case 4:
                return "4G";
            // Any code outside 1 to 4, which in practice is 0, yields the no-network label.
            default:
                return "无网络";
        }
    }
}
