/*
 * Binds each banner entity's image URL into the holder's image view through ImageLoader, with a
 * placeholder drawable.
 */
package intellect.home.ui

import android.app.Activity
import androidx.fragment.app.Fragment
import app.util.ImageLoader
import app.widget.ImageBannerAdapter
import com.youth.banner.holder.BannerImageHolder
import com.alnevel.library.bridge.entity.BannerEntity
import com.alnevel.library.paper.R

class BannerAdapter2(private val fragment: Fragment?, homeBannerList: List<BannerEntity>) : ImageBannerAdapter<BannerEntity?>(homeBannerList) {
    override fun onBindView(holder: BannerImageHolder?, entity: BannerEntity?, position: Int, size: Int) {
        if (holder == null) return
        if (entity == null) return
        val context: Activity? = fragment?.activity
        // A null holder or entity, a detached fragment (null activity) or a finishing activity
        // skips the load, leaving the recycled image view as it was.
        if (context != null && !context.isFinishing) {
            ImageLoader.loadImage(holder.imageView, entity.imageUrl, R.drawable.intellect_ic_top_banner)
        }
    }

}
