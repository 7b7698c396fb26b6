/*
 * A full-screen overlay that plays a win or lose presentation matched to a prize amount.
 * startWinning picks a tier from the price and sets its background while hidden, then loads the
 * frame resource lists on a background thread; on API 26 and later it also pre-decodes drawables
 * into an LruCache, and it prepares a sound effect. play then runs either a short drop-and-fade
 * for a zero result or a frame-by-frame sequence posted on the view's handler about 30 ms apart,
 * and the top tier ends with up to ten passes of loop frames. Each posted step carries the
 * startTime it began with, so a chain stops once startTime changes through release() or the start
 * of the loop stage. Touches are blocked from play until completion, and play must follow
 * startWinning because winType is lateinit.
 */
package jp.calvaza.android.presentation.view.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import android.util.LruCache
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.widget.ImageView
import androidx.annotation.ArrayRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import jp.calvaza.android.R
import jp.calvaza.android.utils.AnimationListener
import jp.calvaza.android.utils.SoundHelper
import jp.calvaza.android.utils.createFadeInAnimation
import jp.calvaza.android.utils.createFadeOutAnimation
import jp.calvaza.android.utils.createVerticalAnimation
import jp.calvaza.android.utils.getResourceIds
import jp.calvaza.android.utils.toPx
import kotlin.concurrent.thread

/**
 * 当選・ハズレ時演出View
 * 開始時に`startWinning`をコールして当選金額を通知する
 * 演出の終了は`play`メソッドの引数に設定したコールバックで通知を受け取る
 */
class WinningAnimationsView : ConstraintLayout {

    /**
     * Static forwarders that take the view explicitly; posted lambdas and LoopFrameTask call
     * instance methods through them.
     */
    companion object {
        private val TAG = Companion::class.java.simpleName

        private fun runLoopFrame(view: WinningAnimationsView, onCompletion: Animation.AnimationListener?, index: Int, count: Int, resSize: Int, ts: Long){
            view.showLoopFrame(onCompletion, index, count, resSize, ts)
        }

        /**
         * Starts another pass at frame 0 with the remaining pass count reduced by one, e.g. called
         * with 10 the next pass runs with 9, and a pass that runs with 1 is the last.
         */
        private fun runNextLoop(view: WinningAnimationsView, onCompletion: Animation.AnimationListener?, totalCount: Int, resSize: Int, ts: Long){
            view.showLoopFrame(onCompletion, 0, totalCount - 1, resSize, ts)
        }

        private fun postRollFrame(view: WinningAnimationsView, onCompletion: Animation.AnimationListener?, index: Int, resSize: Int, ts: Long){
            view.showRollFrame(onCompletion, index, resSize, ts)
        }
    }

    /** 当選種別 */
    private lateinit var winType: WinningTier

    /** 利用するDrawableResource IDリスト(序盤フレーム) */
    private var rollResIds: List<Int>? = null

    /** 利用するDrawableResource IDリスト(ループフレーム) */
    private var loopResIds: List<Int>? = null

    /** 開始時刻 */
    private var startTime: Long = 0

    /** 最終フレーム表示時間 */
    private var lastFrameTime: Long = 0

    /** Drawableキャッシュ */
    private var drawableCache: LruCache<Int, Drawable>? = null

    /** 背景View */
    var background: ImageView

    var qoo: ImageView

    private var cryQooView: ImageView

    /**
     * Each tier bundles an asset folder name, a roll-frame array and optional backgrounds and loop
     * array; a resource value of 0 means absent, and the matching getter then returns null.
     */
    private enum class WinningTier(
        val typeName: String,
        @ArrayRes private val animResId: Int,
        @DrawableRes private val bgResId:Int = 0,
        @ArrayRes private val loopResId:Int = 0,
        @DrawableRes private val bgResId2:Int = 0
    ) {
        Zero("lose", 0), // 0円結果
        Low("win01", R.array.anim_win01), // 1円から10000円未満の結果
        Middle(
            "win02",
            R.array.anim_win02,
            R.drawable.win02_bg
        ), // 10000円から１００万円未満の結果
        High(
            "win03",
            R.array.anim_win03,
            R.drawable.win02_bg
        ),// １００万から１千万円未満の結果
        /**
         * The only tier with a loop array, so it alone makes hasLoop() true and uses the second
         * background.
         */
        Extreme(
            "win04",
            R.array.anim_win04,
            R.drawable.win04_animation_bg_1,
            R.array.anim_win04_loop,
            R.drawable.win04_animation_bg_2
        );// １千万円以上の結果

        /**
         * Builds an asset path from the folder name, e.g. "win02/roll_win02.mp3"; the object is
         * created once per tier on first access.
         */
        val rollSePath by lazy {
            object : SoundHelper.SePath {
                override fun path(): String {
                    return "$typeName/roll_${typeName}.mp3"
                }
            }
        }

        val sePath by lazy {
            object : SoundHelper.SePath {
                override fun path(): String {
                    return "$typeName/se_${typeName}.mp3"
                }
            }
        }

        // 序盤アニメーションのフレーム一覧取得
        fun getAnimFrameIds(context:Context): ArrayList<Int>? {
            return if (animResId == 0) {
                null
            } else {
                context.resources.getResourceIds(animResId)
            }
        }

        // ループアニメーションのフレーム一覧取得
        fun getLoopFrameIds(context:Context): ArrayList<Int>? {
            return if (loopResId == 0) {
                null
            } else {
                context.resources.getResourceIds(loopResId)
            }
        }

        // 背景画像取得
        @SuppressLint("UseCompatLoadingForDrawables")
        fun getBackgroundDrawable(context:Context): Drawable? {
            return if (bgResId == 0) {
                null
            } else {
                context.resources.getDrawable(bgResId, context.theme)
            }
        }

        // 追加の背景画像取得
        @SuppressLint("UseCompatLoadingForDrawables")
        fun getExtraBackgroundDrawable(context:Context): Drawable? {
            return if (bgResId2 == 0) {
                null
            } else {
                context.resources.getDrawable(bgResId2, context.theme)
            }
        }

        // ループアニメーションの有無
        fun hasLoop(): Boolean {
            return loopResId != 0
        }

        companion object {
            /**
             * Boundaries: 9999 gives Low, 10000 Middle, 1000000 High, 10000000 Extreme; a negative
             * price matches no branch and falls through to Extreme.
             */
            fun fromPrice(price: Long): WinningTier {
                return when {
                    price == 0L ->  Zero
                    price >= 1 && price < 10000 -> Low
                    price >= 10000 && price < 1000000 -> Middle
                    price >= 1000000 && price < 10000000 -> High
                    else -> Extreme
                }
            }
        }
    }

    /** 演出リソース解放済みフラグ */
    private var released: Boolean = false

    /** 演出準備ロード完了フラグ */
    private var loaded: Boolean = false

    /** sound helper　*/
    private var soundHelper: SoundHelper

    @Suppress("unused")
    constructor(context: Context?) : super(context!!) {
        val factory = LayoutInflater.from(this.context)
        // With attachToRoot true the layout's children are added to this view and the returned
        // view is this layout itself.
        val contentView = factory.inflate(R.layout.view_winning_animations, this, true)

        background = contentView.findViewById(R.id.background)
        qoo = contentView.findViewById(R.id.qoo)
        qoo.isDrawingCacheEnabled = false
        qoo.destroyDrawingCache()

        cryQooView = contentView.findViewById(R.id.cryQoo)
        // Touches pass through to views beneath until play blocks them.
        setTouchBlock(false)
        soundHelper = SoundHelper(this.context)
    }

    @Suppress("unused")
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        val factory = LayoutInflater.from(this.context)
        val contentView = factory.inflate(R.layout.view_winning_animations, this, true)

        background = contentView.findViewById(R.id.background)
        qoo = contentView.findViewById(R.id.qoo)
        qoo.isDrawingCacheEnabled = false
        qoo.destroyDrawingCache()

        cryQooView = contentView.findViewById(R.id.cryQoo)
        setTouchBlock(false)
        soundHelper = SoundHelper(this.context)
    }

    /**
     * アニメーション準備
     * 当選金額により利用するアセットをロードする
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun startWinning(winningPrice: Long){
        // ロード状態と当選種別を初期化する
        loaded = false
        // Must come before the loader thread and initMusic, since both read winType.
        winType = WinningTier.fromPrice(winningPrice)
        // Kept hidden until startRollAnimation shows it; the Zero tier has no background and never
        // shows it.
        background.visibility = INVISIBLE
        background.setImageDrawable(winType.getBackgroundDrawable(this.context))

        // Loading runs off the main thread; loaded is written here while play reads it on the
        // caller's thread, so callers can poll isLoaded.
        thread {
            try {
                // 利用するDrawableResource IDリストを取得
                rollResIds = winType.getAnimFrameIds(this.context)

                // Stops early if release() has been called meanwhile, leaving loaded false.
                if(released){
                    return@thread
                }

                loopResIds = winType.getLoopFrameIds(this.context)

                if(released){
                    return@thread
                }

                // On older releases nothing is pre-decoded and loadDrawable decodes each frame as
                // it is shown.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // プリロード対象のみキャッシュを準備する
                    if(winType != WinningTier.Zero){
                        // Drawableキャッシュを準備
                        drawableCache = LruCache((rollResIds?.size ?: 0) + (loopResIds?.size ?: 0))

                        // The cache limit equals the frame count and LruCache's default sizeOf
                        // counts each entry as 1, so every frame fits, e.g. 40 roll plus 20 loop
                        // frames give a limit of 60.
                        rollResIds!!.forEach {
                            drawableCache!!.put(it, context.getDrawable(it))
                        }

                        // Set as soon as roll frames are cached, so play may start while loop
                        // frames still decode; any loop frame not yet cached is decoded by
                        // loadDrawable instead.
                        loaded = true

                        loopResIds?.forEach {
                            drawableCache!!.put(it, context.getDrawable(it))
                        }
                    }
                }
                // Reached for the Zero tier and on older releases with only the id lists loaded.
                loaded = true
            } catch(e: Resources.NotFoundException) {
                // リソースが見つからない場合は諦める
            } catch (e: Throwable){
                // On any failure, including the silently ignored missing resource above, loaded
                // keeps its earlier value: false if roll frames were not cached yet, true if the
                // failure came while caching loop frames.
                Log.e(TAG, "読み込み失敗 $e")
                e.printStackTrace()
            }
        }

        // Runs on the calling thread straight away, without waiting for the loader.
        soundHelper.initMusic(this.context, winType.sePath.path())
    }

    /**
     * Drawable取得
     * キャッシュに値がない場合はリソースからロードする
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun loadDrawable(@DrawableRes resId:Int): Drawable {
        // A cache hit is used only on API 26 and later; a miss or an absent cache decodes from
        // resources with the view's theme.
        return (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            drawableCache?.get(resId)
        } else {
            null
        }) ?: qoo.resources.getDrawable(resId, context.theme)!!
    }

    /**
     * ロード済みフラグ
     */
    val isLoaded: Boolean
        get() = loaded

    /**
     * ロール音源のアセットパス
     */
    val rollAssetsPath: String
        get() = winType.rollSePath.path()

    /**
     * 演出リソースを解放する
     */
    fun release(){
        // Only the loader thread reads this flag, to stop early.
        released = true
        visibility = GONE

        loaded = false

        // Resetting startTime makes every pending roll or loop frame see a mismatched generation
        // and return without drawing or calling its completion.
        startTime = 0
        rollResIds = null
        loopResIds = null

        soundHelper.onDetach()
    }

    /**
     * 演出再生開始
     * @param onCompletion 演出完了時のコールバック
     */
    fun play(onCompletion: Animation.AnimationListener?) {
        // ロードされていない場合は空処理
        if(!loaded){
            // The listener receives a null animation, so it must accept null.
            onCompletion?.onAnimationEnd(null)
            return
        }

        try{
            // Every finishing path unblocks touches; an exception here is only logged, so the
            // callback is not invoked and touches stay blocked.
            setTouchBlock(true)

            when (winType) {
                WinningTier.Zero -> playLoseAnimation(onCompletion)
                else -> startRollAnimation(onCompletion)
            }

        } catch (e: Throwable){
            Log.w(TAG, e.toString())
        }
    }

    /**
     * 赤いQ表示
     */
    private fun playLoseAnimation(onCompletion: Animation.AnimationListener?){
        soundHelper.startMusic()

        cryQooView.visibility = View.VISIBLE

        // フェードインしながら降りてきて、フェードアウトしながら下がる
        cryQooView.startAnimation(AnimationSet(true).also { set ->
            set.addAnimation(createFadeInAnimation(500L))
            // The shared-interpolator set runs a fade-in over 0–500 ms while dropping from
            // -toPx(20) to 0, then from 1500 ms moves down by toPx(20) and fades out, ending near
            // 2000 ms.
            set.addAnimation(createVerticalAnimation(-toPx(20), 0f, 500L))
            set.addAnimation(createVerticalAnimation(0f, toPx(20), 500L, 1500L))
            set.addAnimation(createFadeOutAnimation(500L, 1500L))
            set.setAnimationListener(object : AnimationListener {
                override fun onAnimationEnd(animation: Animation?) {
                    setTouchBlock(false)
                    onCompletion?.onAnimationEnd(animation)
                }
            })
            // Keeps the final faded-out state instead of snapping back to visible.
            set.fillAfter = true
        })
    }

    /**
     * アセット配列を開始する
     * @param onCompletion 演出完了時のコールバック
     */
    private fun startRollAnimation(onCompletion: Animation.AnimationListener?){
        // Non-Extreme tiers show frames centred without scaling; Extreme keeps the layout's scale
        // type.
        if (winType != WinningTier.Extreme) qoo.scaleType = ImageView.ScaleType.CENTER
        // 各イメージViewの表示状態を初期化
        background.visibility = VISIBLE
        background.startAnimation(createFadeInAnimation(300L))

        // 序盤アニメーションを開始する
        startTime = System.currentTimeMillis()
        // Sound and frame 0 start together so the roll sound lines up with the frames.
        soundHelper.startMusic()
        // 序盤アニメーションフレームを表示
        showRollFrame(onCompletion, 0, rollResIds!!.size, startTime)
    }

    /**
     * 序盤アニメーション1フレームを表示して次フレームを遅延付きで投入
     * 「後始末」に関する処理はこのメソッド内で完結しなければならない
     * Extremeの場合loopアニメーションの開始をここで開始する
     * @param onCompletion 演出完了時のコールバック
     * @param index 処理フレーム
     * @param total 最大フレーム
     * @param generation 当該アニメーションのidentifier
     */
    private fun showRollFrame(onCompletion: Animation.AnimationListener?, index: Int, total: Int, generation: Long){
        // A chain from an older generation stops here, e.g. after release() or after the loop
        // stage took over.
        if(generation != startTime){
            return
        }
        // Only the decode and set time of this frame is measured: if it takes 12 ms the next frame
        // is posted in 18 ms, and beyond 30 ms it is posted at once.
        val top = System.currentTimeMillis()
        // フレームの背景を設定
        val frames = rollResIds!!
        qoo.setImageDrawable(loadDrawable(frames[index]))

        // 経過時間
        val elapsed = System.currentTimeMillis()-top

        // 次フレームに対する命令
        if(index + 1 < total){
            // 次フレームが存在する場合は遅延付きで次フレームに対する命令を登録
            // 1フレームを約30msとして次フレームに対する命令を挿入
            handler.postDelayed({ postRollFrame(this, onCompletion, index + 1, total ,generation)}, Math.max(30L-elapsed,0))
        } else {
            // 当選結果によるループアニメーションが存在する場合
            if(winType.hasLoop()){
                // Hands completion to the loop stage, which then calls it and unblocks touches.
                startLoopAnimation(onCompletion)
            }else{
                // 現在のView画像を丸ごとフェードアウト
                background.startAnimation(createFadeOutAnimation(300L).also { fade ->
                    fade.setAnimationListener(object : AnimationListener {
                        // Runs after the 300 ms fade; callback errors are swallowed, and the
                        // callback gets qoo's current animation rather than the fade.
                        override fun onAnimationEnd(animation: Animation?) {
                            try{
                                setTouchBlock(false)
                                onCompletion?.onAnimationEnd(qoo.animation)
                            }catch(e: Throwable){
                                // do nothing
                            }
                        }
                    })
                })
            }
        }
    }

    /**
     * ループアニメーションの表示
     * @param onCompletion 演出完了時のコールバック
     */
    private fun startLoopAnimation(onCompletion: Animation.AnimationListener?){
        // With no loop frames this returns without calling onCompletion or unblocking touches.
        val frames = loopResIds

        if(frames != null){
            background.setImageDrawable(winType.getExtraBackgroundDrawable(this.context))

            // A new startTime starts a fresh generation, so any leftover roll step is ignored.
            startTime = System.currentTimeMillis()
            val loopCount = 10
            // Arguments map to index 0, remaining passes 10 and total equal to the loop frame
            // count.
            showLoopFrame(
                onCompletion,
                0,
                loopCount,
                frames.size,
                generation = startTime
            )
        }
    }

    /**
     * ループアニメーションのフレームを表示する
     * 指定のループ数が完了した時点でFadeAnimationを設定
     * 「後始末」に関する処理はこのメソッド内で完結しなければならない
     * @param onCompletion 演出完了時のコールバック
     * @param index 処理済みフレーム
     * @param loop 残りループ数
     * @param total 最大フレーム
     * @param generation 当該アニメーションのidentifier
     */
    private fun showLoopFrame(
        onCompletion: Animation.AnimationListener?,
        index: Int,
        loop: Int,
        total: Int,
        generation: Long){

        if(generation != startTime){
            return
        }
        val frames = loopResIds!!
        // Since index stays below total, which is the frame count, the modulo leaves it unchanged.
        val resId = frames.get(index % frames.size)

        // フレームの背景を設定
        qoo.setImageDrawable(loadDrawable(resId))

        // 次フレームに対する命令
        if(index + 1 < total){
            // 次フレームが存在する場合は遅延付きで次フレームに対する命令を登録
            val elapsed = System.currentTimeMillis() - lastFrameTime
            // Unlike the roll stage, elapsed spans the whole gap since the previous loop frame, so
            // the delay tops the interval up to about 30 ms; on the first loop frame lastFrameTime
            // is old or 0, giving no delay.
            lastFrameTime = System.currentTimeMillis()
            handler.postDelayed(LoopFrameTask(this, onCompletion, index + 1, loop, total, generation),Math.max(30L-elapsed,0))
        } else{
            // 現在のView画像を丸ごとフェードアウト
            if(loop - 1 > 0 && !soundHelper.isEndMusic()){
                val elapsed = System.currentTimeMillis() - lastFrameTime
                lastFrameTime = System.currentTimeMillis()
                // Another pass runs while passes remain and the sound has not ended, e.g. loop 2
                // posts a pass with 1, which then ends.
                handler.postDelayed({ runNextLoop(this, onCompletion, loop, total, generation)},Math.max(30L-elapsed,0))
            }else{
                background.startAnimation(createFadeOutAnimation(300L))
                qoo.startAnimation(createFadeOutAnimation(300L))

                setTouchBlock(false)
                // Completion fires immediately rather than after the 300 ms fades, and receives
                // the fade just started on qoo.
                onCompletion?.onAnimationEnd(qoo.animation)
            }
        }
    }

    /**
     * ループアニメーションの描画タスク
     */
    private class LoopFrameTask(private val view: WinningAnimationsView,
                               private val onCompletion: Animation.AnimationListener?,
                        private val index: Int,
                                private val loop: Int,
                        private val total: Int,
                         private val generation: Long):Runnable{
        /**
         * Forwards its captured arguments unchanged, so a stale generation is still rejected by
         * showLoopFrame.
         */
        override fun run() {
            runLoopFrame(view,onCompletion,index,loop,total,generation)
        }
    }

    /**
     * タッチ操作のブロック設定
     */
    fun setTouchBlock(isBlock: Boolean) {
        // クリック・長押し・フォーカスをまとめて切り替える
        isClickable = isBlock
        // A clickable layout consumes touch events, so views underneath get none while the
        // animation plays.
        isLongClickable = isBlock
        isFocusable = isBlock

    }
}
