/*
 * Wraps Glide image loading behind fixed option sets for ImageView targets. Each method builds a
 * RequestOptions with a placeholder, an error image and a scaling or corner transform, then runs
 * Glide.with(context).load(path).apply(options).into(view) at once. Most methods do nothing when
 * the context is null, and several also skip the load when path is null or the string "0". The
 * object holds no state, so calls are independent. Overloads differ by parameter order and type,
 * and the argument types at the call site decide which one runs.
 */
package com.example.library.image

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.cl.library.R
import com.cl.library.utils.DevicesUtil
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

object GlideUtils {
    /**
     * Delegates to the four-argument loadImageViewCenterCrop, so replace_holder serves as both the
     * placeholder and the error image.
     */
    fun loadImageView(mContext: Context, path: Any, mImageView: ImageView) {
        loadImageViewCenterCrop(mContext, path, R.drawable.replace_holder, mImageView)
    }

    /**
     * Only the placeholder follows replace; a failed load always shows replace_holder. override
     * asks Glide for a result of width by height in pixels, with no explicit crop or fit.
     */
    fun loadImageViewFitCenterOverride(
        mContext: Context?,
        path: Any?,
        mImageView: ImageView,
        width: Int,
        height: Int,
        replace: Int
    ) {
        if (mContext != null) {
            val requestOptions = RequestOptions()
                .placeholder(replace)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.replace_holder)
                .override(width, height)
            // The skip test uses equals, so only a String "0" matches; an Int 0 is still loaded.
            // When the load is skipped, no request starts, so the view keeps its previous image
            // and never shows the placeholder.
            if (!(path == null || path == "0"))
                Glide.with(mContext).load(path).apply(requestOptions).into(mImageView)
        }
    }

    /**
     * Same flow as the sized overload but without override. fitCenter scales the image to fit
     * inside the view and keeps its aspect ratio.
     */
    fun loadImageViewFitCenterOverride(
        mContext: Context?,
        path: Any?,
        mImageView: ImageView,
        replace: Int
    ) {
        if (mContext != null) {
            val requestOptions = RequestOptions()
                .placeholder(replace)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.replace_holder)
                .fitCenter()
            if (!(path == null || path == "0"))
                Glide.with(mContext).load(path).apply(requestOptions).into(mImageView)
        }
    }

    /**
     * override sets the target size first, then centerCrop scales the image to cover it and trims
     * the overflow. Placeholder and error are both replace_holder.
     */
    fun loadImageViewCenterCropOverride(
        mContext: Context?,
        path: Any?,
        mImageView: ImageView,
        width: Int,
        height: Int
    ) {
        if (mContext != null) {
            val requestOptions = RequestOptions()
                .placeholder(R.drawable.replace_holder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.replace_holder)
                .override(width, height)
                .centerCrop()
            if (!(path == null || path == "0"))
                Glide.with(mContext).load(path).apply(requestOptions).into(mImageView)
        }
    }

    /**
     * Nullable entry point. The delegate returns early on a null view, so null is allowed here.
     */
    fun loadImageViewCenterCrop(mContext: Context?, path: Any?, mImageView: ImageView?) {
        loadImageViewCenterCrop(mContext, path, R.drawable.replace_holder, mImageView)
    }

    /**
     * Routes to the same call as loadImageView.
     */
    fun loadIdaiCenterCrop(mContext: Context, path: Any, mImageView: ImageView) {
        loadImageViewCenterCrop(mContext, path, R.drawable.replace_holder, mImageView)
    }

    /**
     * No placeholder is set, so nothing new appears in the view until the load finishes, or fails
     * and shows defaultImg. Scaling is fitCenter.
     */
    fun shopListImageCenterInside(
        mContext: Context?,
        path: Any?,
        defaultImg: Int,
        mImageView: ImageView
    ) {
        if (mContext != null) {
            val requestOptions = RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(defaultImg)
                .fitCenter()
            if (!(path == null || path == "0"))
                Glide.with(mContext).load(path).apply(requestOptions).into(mImageView)
        }
    }

    fun loadImageViewCenterCrop(
        mContext: Context?,
        path: Any?,
        placeholder: Int,
        mImageView: ImageView?
    ) {
        // A null view ends the call before any option is built. Of all the loaders here, only this
        // overload and its wrapper accept a null view.
        if (mImageView == null) return
        if (mContext != null) {
            val requestOptions = RequestOptions()
                .placeholder(placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(placeholder)
                .centerCrop()
            if (!(path == null || path == "0"))
                Glide.with(mContext).load(path).apply(requestOptions).into(mImageView)
        }
    }

    /**
     * Differs from the placeholder overload only by argument order: an Int after the view is a
     * corner radius, and an Int before it is a placeholder.
     */
    fun loadImageViewCenterCrop(
        mContext: Context?,
        path: Any?,
        mImageView: ImageView,
        roundSize: Int
    ) {
        if (mContext != null) {
            // There is no diskCacheStrategy here, so Glide's default caching applies. roundSize is
            // used as raw pixels. The second argument is margin 0. One transform call holds both
            // steps, since each call replaces the transformations set before it.
            val requestOptions: RequestOptions = RequestOptions()
                .placeholder(R.drawable.replace_holder)
                .error(R.drawable.replace_holder)
                .transform(CenterCrop(), RoundedCornersTransformation(roundSize, 0))
            if (!(path == null || path == "0"))
                Glide.with(mContext).load(path).apply(requestOptions).into(mImageView)
        }
    }

    /**
     * Rounds the corners without a crop, with cornor as the radius in raw pixels. path is non-null
     * and unchecked, so the string "0" is loaded like any other model.
     */
    fun loadImageViewFitXy(
        mContext: Context?,
        path: Any,
        defimg: Int,
        mImageView: ImageView,
        cornor: Int
    ) {
        if (mContext != null) {
            val requestOptions = RequestOptions()
                .placeholder(defimg)
                .transform(RoundedCornersTransformation(cornor, 0))
                .error(defimg)
            Glide.with(mContext).load(path).apply(requestOptions).into(mImageView)
        }
    }

    /**
     * Without a corner size, defimg is again both placeholder and error image, with fitCenter in
     * place of a transform.
     */
    fun loadImageViewFitXy(mContext: Context?, path: Any, defimg: Int, mImageView: ImageView) {
        if (mContext != null) {
            val requestOptions = RequestOptions()
                .placeholder(defimg)
                .error(defimg)
                .fitCenter()
            Glide.with(mContext).load(path).apply(requestOptions).into(mImageView)
        }
    }

    /**
     * There is no path check, so a null String still reaches Glide. A three-argument call with a
     * String path resolves here, because String? is more specific than the Any? overload below.
     */
    fun loadImageViewFitXy(mContext: Context?, path: String?, mImageView: ImageView) {
        if (mContext != null) {
            val requestOptions = RequestOptions()
                .placeholder(R.drawable.replace_holder)
                .error(R.drawable.replace_holder)
                .fitCenter()
            Glide.with(mContext).load(path).apply(requestOptions).into(mImageView)
        }
    }

    /**
     * A null path skips the load. This overload is reached for non-String paths or when a
     * placeholder is passed, and the placeholder defaults to default_head.
     */
    fun loadImageViewFitXy(
        mContext: Context?,
        path: Any?,
        mImageView: ImageView,
        placeholder: Int = R.drawable.default_head
    ) {
        if (mContext != null && path != null) {
            val requestOptions = RequestOptions()
                .placeholder(placeholder)
                .error(placeholder)
                .fitCenter()
            Glide.with(mContext).load(path).apply(requestOptions).into(mImageView)
        }
    }

    /**
     * centerInside shrinks an image larger than the view and leaves a smaller one at its own size.
     */
    fun loadImageViewCenterInside(
        mContext: Context?,
        path: Any,
        mImageView: ImageView,
        placeholder: Int = R.drawable.default_head
    ) {
        if (mContext != null) {
            val requestOptions = RequestOptions()
                .placeholder(placeholder)
                .error(placeholder)
                .centerInside()
            Glide.with(mContext).load(path).apply(requestOptions).into(mImageView)
        }
    }

    /**
     * Uses default_head as both placeholder and error image, with centerCrop to fill the view.
     */
    fun loadheadImage(mContext: Context?, path: String?, mImageView: ImageView) {
        if (mContext != null) {
            val requestOptions = RequestOptions()
                .placeholder(R.drawable.default_head)
                .error(R.drawable.default_head)
                .centerCrop()
            Glide.with(mContext).load(path).apply(requestOptions).into(mImageView)
        }
    }

    /**
     * The Int? path resolves to Glide's resource-id load overload, so path is treated as a
     * drawable id.
     */
    fun loadheadImage(mContext: Context?, path: Int?, mImageView: ImageView) {
        if (mContext != null) {
            val requestOptions = RequestOptions()
                .placeholder(R.drawable.default_head)
                .error(R.drawable.default_head)
                .centerCrop()
            Glide.with(mContext).load(path).apply(requestOptions).into(mImageView)
        }

    }


    /**
     * The context is non-null, with no guard and no path check. corner goes through
     * DevicesUtil.dpToPx, and toInt drops any fraction: a result of 27.5 gives a radius of 27 px.
     */
    fun loadImagewithCorner(
        mContext: Context,
        path: Any,
        mImageView: ImageView,
        corner: Int
    ) {
        val requestOptions =
            RequestOptions()
                .error(R.drawable.replace_holder)
                .transform(
                    CenterCrop(),
                    RoundedCornersTransformation(
                        DevicesUtil.dpToPx(corner).toInt(),
                        0
                    )
                )
                .placeholder(R.drawable.replace_holder)
        Glide.with(mContext).load(path).apply(requestOptions).into(mImageView)
    }


    /**
     * The defaults give replace_holder and a 10 px radius, so centerCropCorner(ctx, url, view)
     * behaves like loadImageViewCenterCrop(ctx, url, view, 10).
     */
    fun centerCropCorner(
        mContext: Context?,
        path: Any?,
        mImageView: ImageView,
        dfBg: Int = R.drawable.replace_holder,
        roundSize: Int = 10
    ) {
        if (mContext != null) {
            val requestOptions = RequestOptions()
                .placeholder(dfBg)
                .error(dfBg)
                .transform(
                    CenterCrop(),
                    RoundedCornersTransformation(roundSize, 0)
                )
            if (!(path == null || path == "0"))
                Glide.with(mContext).load(path).apply(requestOptions).into(mImageView)
        }
    }

}
