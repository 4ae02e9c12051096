package gridanimation

import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.OvershootInterpolator
import tools.ItemAnimation

/** Grid items grow into place from [shrinkTenths] tenths smaller (1: from 90%), fading in. */
class GridItemAnimation(private val shrinkTenths: Int) : ItemAnimation {
    override fun prepare(view: View) {
        val scale = 1f - shrinkTenths / 10f
        view.scaleX = scale
        view.scaleY = scale
        view.alpha = 0f
    }

    override fun animate(view: View): ViewPropertyAnimator =
        view.animate().scaleX(1f).scaleY(1f).alpha(1f).setInterpolator(OvershootInterpolator())
}
