/*
 * Keeps the VIP flag in a LiveData, stored as 1 or 0 in AppSettings so it lasts across restarts.
 */
package app.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.myapp.tools.commonutil.AppSettings

object VipState {
    private const val KEY_IS_VIP = "K_IS_VIP"
    private val mutableVipLiveData = MutableLiveData<Boolean>()

    val vipLiveData: LiveData<Boolean>
        get() {
            if (mutableVipLiveData.value == null) {
                mutableVipLiveData.value = isVip
            }
            return mutableVipLiveData
        }

    /**
     * Reads the LiveData value first, then the stored int. Because postValue applies later on the
     * main thread, a read right after a set can still return the earlier value.
     */
    var isVip: Boolean
        get() = mutableVipLiveData.value ?: (AppSettings.getInstance().getInt(KEY_IS_VIP, 0) == 1)
        set(value) {
            mutableVipLiveData.postValue(value)
            AppSettings.getInstance().putInt(KEY_IS_VIP, if (value) 1 else 0)
        }
}
