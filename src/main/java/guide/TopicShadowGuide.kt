package guide

import android.util.Log

/**
 * Reports that the topic-basket tip (the shadow over the basket button) has been hidden again,
 * after its three-second showing.
 */
fun onTopicShadowHidden() {
    Log.d("TopicShadowGuide", "topic basket tip hidden")
}
