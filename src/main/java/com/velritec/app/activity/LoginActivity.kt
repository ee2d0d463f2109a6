/*
 * Login screen that builds its layout, then hands this activity to watcher, layout and click
 * listener objects that call back into its internal methods. The login button is enabled only
 * while both the cellphone and password fields hold non-blank text. When raised, the content
 * slides up by the welcome view's bottom edge, and the contentRaised flag records which position
 * it is in. requestLogin sends the trimmed field values, and onEvent can refill both fields from a
 * LoginRequest event.
 */
package com.velritec.app.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.velritec.app.BaseActivity
import com.velritec.app.R
import com.velritec.app.ViewIds
import com.velritec.app.datamodel.user.LoginRequest
import com.velritec.app.util.LoadingHelper
import com.obratra.base.util.ViewUtils

//登录
class LoginActivity : BaseActivity() {
    var loading = false
    /**
     * Pixel distance the content is moved up. It is read from the welcome view each time
     * raiseContent runs.
     */
    private var contentOffset = 0
    /**
     * Set true by raiseContent and false by lowerContent.
     */
    internal var contentRaised = false
    private lateinit var contentView: View

    override fun initView() {
        // Kept in contentView so the translationY animations move the whole inflated root.
        contentView = layoutInflater.inflate(R.layout.activity_login_layout, null)
        setContentView(contentView)
        setRootViewFitsSystemWindows(this, true)
    }

    override fun initListeners() {
        super.initListeners()

        // Both text watchers receive this activity.
        findViewById<EditText>(ViewIds.et_password).addTextChangedListener(PasswordTextWatcher(this))
        findViewById<EditText>(ViewIds.et_cellphone).addTextChangedListener(CellphoneTextWatcher(this))

        // AbstractActivity registers this screen's onEvent on the EventBus itself.
        run {
            // Runs on every layout pass of the root view and is given this activity.
            contentView.viewTreeObserver.addOnGlobalLayoutListener(KeyboardVisibilityListener(this@LoginActivity))
        }

        findViewById<ImageView>(ViewIds.im_psw).setOnClickListener(PasswordToggleListener(this))
        findViewById<TextView>(ViewIds.tv_fogetpsw).setOnClickListener(ForgotPasswordClickListener(this))
        findViewById<TextView>(ViewIds.tv_login).setOnClickListener(LoginClick(this))
        findViewById<TextView>(ViewIds.tv_experience).setOnClickListener(ExperienceClick(this))

    }


    internal fun updateLoginButton() {
        // Trimming means whitespace-only input counts as empty. For example, a password of "   "
        // keeps the button disabled.
        findViewById<TextView>(ViewIds.tv_login).isEnabled = findViewById<EditText>(ViewIds.et_cellphone).text.toString()
            .trim()
            .isNotEmpty() && findViewById<EditText>(ViewIds.et_password).text.toString().trim().isNotEmpty()
    }

    fun onEvent(event: LoginRequest) {
        findViewById<EditText>(ViewIds.et_cellphone).setText(event.cellphone)
        findViewById<EditText>(ViewIds.et_password).setText(event.password)
    }

    internal fun raiseContent() {
        contentRaised = true
        // If the welcome view's bottom is 300, the content animates to translationY -300.
        contentOffset = findViewById<TextView>(ViewIds.tv_welcome).bottom

        // Starts from the current translationY, so an animation that is interrupted continues
        // without jumping.
        val animator = ObjectAnimator.ofFloat(contentView, "translationY", contentView.translationY, -contentOffset.toFloat())
        animator.duration = 400
        animator.start()
    }

    internal fun lowerContent() {
        contentRaised = false
        val animator = ObjectAnimator.ofFloat(contentView, "translationY", contentView.translationY, 0.0f)
        animator.duration = 400
        animator.start()
    }

    internal fun fadeOut(view: View) {
        // Together with the alpha going from 1 to 0, this shifts the view to 20 over 800 ms. The
        // end listener receives the view.
        val translateAnimator = ObjectAnimator.ofFloat(view, "translationY", view.translationY, 20f)
        val fadeOutAnimator = ObjectAnimator.ofFloat(view, "alpha", 1.0f, 0.0f)
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(translateAnimator, fadeOutAnimator)
        animatorSet.duration = 800
        animatorSet.addListener(AnimatorEndListener(view))
        animatorSet.start()
    }

    internal fun fadeIn(view: View) {
        ViewUtils.makeVisible(view)

        // Starts 20 pixels below the view's current offset and finishes at 0, while alpha rises
        // from 0 to 1.
        val translateAnimator =
            ObjectAnimator.ofFloat(view, "translationY", view.translationY + 20f, 0f)

        val fadeInAnimator = ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1.0f)
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(translateAnimator, fadeInAnimator)
        animatorSet.duration = 800
        animatorSet.start()
    }

    internal fun requestLogin() {
        // The loading indicator is shown before the request is sent. The callback receives this
        // activity and 0.
        LoadingHelper.show(this)
        request(
            supplierApi.login(
                LoginRequest(
                    cellphone = findViewById<EditText>(ViewIds.et_cellphone).text.toString().trim(),
                    password = findViewById<EditText>(ViewIds.et_password).text.toString().trim()
                )
            ), LoginResponseCallback(this, 0)
        )
    }


}
