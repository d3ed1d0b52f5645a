/*
 * Runs a camera preview screen on the legacy android.hardware.Camera API for the camera with ID 0,
 * plus tap-to-meter, photo capture with a shutter sound, and display of an image returned by
 * another activity. initInfo stores the screen's short and long sides in Dispatcher's static
 * fields; configureCamera and focusOnPoint divide by them, so it must run first. The camera is
 * opened in onResume and released in onPause or when the surface is destroyed. Each surface
 * callback goes through startCameraPreview, which picks preview and picture sizes, rotates the
 * preview and resizes the preview view. Event-bus messages start a capture countdown or close the
 * screen, and onStart and onStop report the camera state through setCameraOpen.
 */
package com.dradanor.orunningplus.function.camera

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.hardware.Camera
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.support.v4.media.e
import android.util.Log
import android.view.MotionEvent
import android.view.Surface
import android.view.SurfaceHolder
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import app.callback.CameraCallback
import app.callback.ClickCallback
import app.callback.Dispatcher
import app.callback.MultiCallback
import app.callback.PictureCallback
import app.callback.SizeComparator
import com.blankj.utilcode.util.OwnerHandler
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityCameraBinding
import com.dradanor.orunningplus.function.connect.DispatchingTouchListener
import com.dradanor.orunningplus.function.main.startSport.SportTaskRunnable
import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.utils.Logger
import com.dradanor.orunningplus.utils.PackageConfig
import appcontext.AppContextProvider
import debug.DebugLog
import event.EventMessage
import constants.IntentExtras
import flavor.FlavorChecker
import io.reactivex.rxjava3.disposables.Disposable
import java.io.File
import java.io.IOException
import java.util.Collections
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.sqrt
import logging.ErrorLog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import permission.PermissionRequester
import schedulers.RxSchedulers
import task.BackgroundTask

/**
 * 需要权限
 * <uses-feature android:name="android.hardware.camera" />
 * <uses-permission android:name="android.permission.CAMERA" />
 */
class CameraActivity : BaseActivity<ActivityCameraBinding>(), SurfaceHolder.Callback {

    /**
     * Null whenever no camera is held: onResume fills it and releaseCamera clears it, and the
     * methods below check or assert it before use.
     */
    @JvmField var camera: Camera? = null
    @JvmField var surfaceHolder: SurfaceHolder? = null
    /**
     * Passed to both Camera.open and Camera.getCameraInfo, so the orientation math always
     * describes the camera that was opened.
     */
    @JvmField var cameraId = 0
    @JvmField var oldSpacing = 0f //两点的距离
    @JvmField var zoomScale = 0f
    @JvmField var zoomStep = 0
    @JvmField var zoomMax = 0
    @JvmField var zoomStart = 0f
    @JvmField var parameters: Camera.Parameters? = null
    @JvmField var canTakePhoto = true //是否可以拍照

    @JvmField val pictureCallback = PictureCallback(this)
    @JvmField var dialog: AlertDialog? = null
    @JvmField val pickMediaLauncher: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia(),
            MultiCallback(0))
    @JvmField val pickRequestCode = 1
    @JvmField val handler = OwnerHandler(this, Looper.getMainLooper(), 10)

    /**
     * Set only by the END_CAMERA event, so that onStop does not report the camera as closed a
     * second time.
     */
    @JvmField var cameraClosed = false
    @JvmField var timerDisposable: Disposable? = null
    /**
     * Read from the launching intent in initInfo; when true, onStart reports the camera as open.
     */
    @JvmField var isPhoneOpen = false


    override fun initData() {
    }

    /**
     * Keeps the screen metrics in shared static fields, builds the view, then reads the launch
     * flag.
     */
    override fun initInfo() {
        val metrics = resources.displayMetrics
        Dispatcher.minRate = metrics.density
        Dispatcher.maxRate = metrics.scaledDensity
        val width: Int = metrics.widthPixels
        val height: Int = metrics.heightPixels
        // Keeps sampleCount as the shorter side and sampleLimit as the longer side in either
        // orientation, e.g. 2340x1080 gives 1080 and 2340.
        if (width < height) {
            Dispatcher.sampleCount = width
            Dispatcher.sampleLimit = height
        } else {
            Dispatcher.sampleCount = height
            Dispatcher.sampleLimit = width
        }
        Log.e(
            "screen",
            "屏幕宽度是:" + Dispatcher.sampleCount + " 高度是:" + Dispatcher.sampleLimit + " dp:" + Dispatcher.minRate + " fontScale:" + Dispatcher.maxRate
        )
        initView()

        Logger.logd("initInfo ")
        // The extra key is spelled exactly "isPhoneOPen"; a missing extra gives false.
        isPhoneOpen = intent.getBooleanExtra("isPhoneOPen",false)

    }

    override fun initView() {
        val fileName = "tmp_image_file"
        // Uses the external cache when external storage is mounted, otherwise the internal cache,
        // and the temp file is deleted when the VM exits.
        val storageDir: File? =
            if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) externalCacheDir else cacheDir
        val file = File.createTempFile(fileName, ".png", storageDir)
        file.createNewFile()
        file.deleteOnExit()
        // FileProvider throws if the file lies outside the paths configured for this authority, so
        // the cache locations must be declared there.
        FileProvider.getUriForFile(this, IntentExtras.fileProviderAuthority, file)
        registerEventBus(this)

        if (FlavorChecker.isPackage(OSportApplication.instance, PackageConfig.current, "com.dradanor.gojiactive")) {
            mBind.d.visibility = View.GONE
        }

        surfaceHolder = mBind.e.holder
        surfaceHolder?.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)
        // Registering this activity as the holder callback is what makes surfaceCreated,
        // surfaceChanged and surfaceDestroyed drive the preview.
        surfaceHolder?.addCallback(this)
        mBind.e.setOnTouchListener(DispatchingTouchListener(this, 7))
        mBind.e.setOnClickListener(ClickCallback(this, 2))
        PermissionRequester.with(this).permission(mutableListOf(Manifest.permission.CAMERA)).request(CameraCallback(2))

        mBind.a.setOnClickListener(ClickCallback(this, 3))
        mBind.d.setOnClickListener(ClickCallback(this, 4))
        mBind.g.setOnClickListener(ClickCallback(this, 5))
        mBind.f.setOnClickListener(ClickCallback(this, 0))
        mBind.b.setOnClickListener(ClickCallback(this, 1))
    }

    override fun onClick(v: View) {
    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_camera
    }

    override fun onRestart() {
        super.onRestart()
    }

    override fun onResume() {
        super.onResume()
        if (null == camera) {
            // Camera.open throws when the camera is busy or permission is missing; the catch
            // leaves camera null, so no preview starts until a later resume.
            camera = try {
                Camera.open(cameraId)
            } catch (ignore: Exception) {
                null
            }
            // If the surface does not exist yet, surfaceCreated starts the preview once it
            // appears.
            if (null != surfaceHolder && null != camera) {
                startCameraPreview(camera, surfaceHolder!!)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        if (isPhoneOpen) {
            setCameraOpen(true)
        }
    }

    override fun onStop() {
        super.onStop()
        // Cancels any running capture countdown so it cannot finish after the screen is stopped.
        timerDisposable?.let {
            it.dispose()
            timerDisposable = null
        }
        DebugLog.logWithFlag("退出相机  " , isPhoneOpen)
        if (!cameraClosed){
            setCameraOpen(false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
        pickMediaLauncher.unregister()
    }
    override fun onPause() {
        super.onPause()
        // The legacy camera is held exclusively, so it is released on every pause and reopened in
        // onResume.
        releaseCamera()
    }

    //实现SurfaceHolder.Callback中的方法
    override fun surfaceCreated(surfaceHolder: SurfaceHolder) {
        // If the camera failed to open, startCameraPreview hits the null assertion inside its try
        // block and no preview starts.
        startCameraPreview(camera, surfaceHolder)
    }

    override fun surfaceChanged(surfaceHolder: SurfaceHolder, i: Int, i1: Int, i2: Int) {
        if (null != camera) {
            // The preview must be stopped before the preview size is changed, so it is stopped
            // here and restarted with a fresh configuration for the new surface size.
            camera!!.stopPreview()
            startCameraPreview(camera, surfaceHolder)
        }
        BackgroundTask(this, 2)
    }

    override fun surfaceDestroyed(surfaceHolder: SurfaceHolder) {
        releaseCamera()
    }

    /**
     * 处理屏幕点击对焦事件
     */
    fun focusOnPoint(x: Int, y: Int) {
        // Asserts a non-null camera. It cancels any running autofocus, sets a metering area around
        // the touch when the device supports one, then switches to continuous-picture focus.
        camera!!.cancelAutoFocus()
        parameters = camera!!.parameters
        if (parameters!!.maxNumMeteringAreas > 0) {
            val areas: MutableList<Camera.Area> = ArrayList()
            // 触摸点映射到相机坐标系 (-1000..1000)
            val X = -x * 2000 / Dispatcher.sampleCount + 1000
            val Y = y * 2000 / Dispatcher.sampleLimit - 1000
            // The rectangle's horizontal edges come from Y and its vertical edges from X, and
            // edges are pinned within -1000..1000. For example, a tap at the centre of a 1080x2340
            // screen gives X=0 and Y=0, so the area is (-100,-100,100,100).
            val rect = Rect(
                if (Y < -900) -1000 else Y - 100,
                if (X < -900) -1000 else X - 100,
                if (Y > 900) 1000 else Y + 100,
                if (X > 900) 1000 else X + 100
            )
            // 800 is the area's weight, which the API allows in the range 1..1000.
            areas.add(Camera.Area(rect, 800))
            parameters!!.meteringAreas = areas
        }
        parameters!!.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
        camera!!.parameters = parameters
        BackgroundTask(this, 2)
    }

    /**
     * 释放相机资源
     */
    fun releaseCamera() {
        // The preview callback is cleared and the preview stopped before release, and the field is
        // nulled so that onResume opens the camera again.
        if (null != camera) {
            camera!!.setPreviewCallback(null)
            camera!!.stopPreview()
            camera!!.release()
            camera = null
        }
    }

    /**
     * 配置相机参数
     */
    fun configureCamera(camera: Camera?) {
        // Chooses a preview size close to the screen's aspect, a picture size by width, and then
        // resizes the preview view to match the preview's aspect.
        if (camera == null) return
        val parameters = camera.parameters
        val focusModes = parameters.supportedFocusModes
        if (focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            parameters.focusMode = Camera.Parameters.FOCUS_MODE_AUTO
        }
        // Preview sizes are read from a second copy of the parameters; only the first copy is
        // written back to the camera.
        val previewParameters = camera.parameters
        var prev: Camera.Size? = previewParameters.previewSize
        val list = previewParameters.supportedPreviewSizes
        if (list != null) {
            val supportedSizes: ArrayList<Camera.Size> = ArrayList(list)
            Collections.sort(supportedSizes, SizeComparator(0))
            for (size in supportedSizes) {
                val width = size.width
            }
            val screenRatio = Dispatcher.sampleCount.toDouble() / Dispatcher.sampleLimit
            val iterator = supportedSizes.iterator()
            // Drops sizes below 153600 pixels and sizes whose short/long ratio differs from the
            // screen's by more than 0.15. An exact match with the screen's sides wins at once;
            // otherwise the first size left is taken, and if none is left the camera's current
            // preview size stays.
            while (true) {
                if (!iterator.hasNext()) {
                    if (supportedSizes.isNotEmpty()) {
                        prev = supportedSizes[0]
                    }
                    break
                }
                val size = iterator.next()
                val width = size.width
                val height = size.height
                if (width * height < 153600) {
                    iterator.remove()
                    continue
                }
                val isWidthGreaterThanHeight = width > height
                val camWidth = if (isWidthGreaterThanHeight) height else width
                val camHeight = if (isWidthGreaterThanHeight) width else height
                val pictureRatio = camWidth / camHeight.toDouble()
                val ratioDiff = abs(pictureRatio - screenRatio)

                if (camWidth == Dispatcher.sampleCount && camHeight == Dispatcher.sampleLimit) {
                    prev = size
                    break
                }
                // For example, on a 1080x2340 screen (ratio 0.4615), a 1920x1080 size has ratio
                // 0.5625 and difference 0.101, so it is kept.
                if (ratioDiff > 0.15) {
                    iterator.remove()
                }
            }
        }
        parameters.setPreviewSize(prev!!.width, prev.height)
        //设置图片大小
        var imageSize = Dispatcher.instance
        if (imageSize == null) {
            imageSize = Dispatcher('\u0000', 0)
            imageSize.comparator = SizeComparator(1)
            Dispatcher.instance = imageSize
        }
        var position = 0
        val sizeList = parameters.supportedPictureSizes
        Collections.sort(sizeList, imageSize.comparator as SizeComparator)
        // Takes the first picture size, in the comparator's order, whose width is at least 1000;
        // if there is none, index 0 is used.
        for (k in sizeList) {
            if (k.width >= 1000) {
                break
            }
            position++
        }
        if (position == sizeList.size) {
            position = 0
        }
        parameters.setPictureSize(sizeList[position].width, sizeList[position].height)
        camera.parameters = parameters
        // The view is as wide as the screen's short side and as tall as that width scaled by the
        // preview aspect, e.g. a 1920x1080 preview on a 1080-wide screen gives 1920.
        val h: Int = prev.width * Dispatcher.sampleCount / prev.height
        val params = FrameLayout.LayoutParams(Dispatcher.sampleCount, h)
        mBind.e.layoutParams = params
    }

    /**
     * 自定义播放模式 播放系统声音播放模块
     * Ogg（.ogg）
     */
    @JvmField var mediaPlayer: MediaPlayer? = null
    /**
     * Plays the bundled shutter sound only when the notification stream volume is not zero, and
     * reuses one MediaPlayer after the first load.
     */
    fun playCameraSound() {
        val am = getSystemService(AUDIO_SERVICE) as AudioManager
        val volume = am.getStreamVolume(AudioManager.STREAM_NOTIFICATION)
        if (volume != 0) {
            if (mediaPlayer == null) {
                //.ogg文件初始化
                try {
                    mediaPlayer = MediaPlayer()
                    val assetFileDescriptor = assets.openFd("music/camera_click.ogg")
                    mediaPlayer!!.setDataSource(
                        assetFileDescriptor.fileDescriptor, assetFileDescriptor
                            .startOffset, assetFileDescriptor.length
                    )
                    mediaPlayer!!.prepare()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            if (mediaPlayer != null) {
                mediaPlayer!!.start()
            }
        }
    }

    /**
     * 开始相机预览
     */
    fun startCameraPreview(camera: Camera?, surfaceHolder: SurfaceHolder) {
        // Any exception, including a null camera, is caught and printed, so a failed start leaves
        // no preview without crashing the activity.
        try {
            configureCamera(camera)
            camera!!.setPreviewDisplay(surfaceHolder)
            if (Dispatcher.instance == null) {
                val imageSize = Dispatcher('\u0000', 0)
                imageSize.comparator = SizeComparator(1)
                Dispatcher.instance = imageSize
            }
            val info = Camera.CameraInfo()
            Camera.getCameraInfo(cameraId, info)
            val rotation = windowManager.defaultDisplay.rotation
            var degrees = 0
            when (rotation) {
                Surface.ROTATION_0 -> degrees = 0
                Surface.ROTATION_90 -> degrees = 90
                Surface.ROTATION_180 -> degrees = 180
                Surface.ROTATION_270 -> degrees = 270
            }
            var result: Int
            // The front camera's preview is mirrored, so its rotation is inverted. For example,
            // with orientation 270 and no display rotation the result is 90; a back camera with
            // orientation 90 gives (90-0+360)%360=90.
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                result = (info.orientation + degrees) % 360
                result = (360 - result) % 360
            } else {
                result = (info.orientation - degrees + 360) % 360
            }
            camera.setDisplayOrientation(result)
            camera.startPreview()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 拍照
     */
    fun takePhoto() {
        // The flag is cleared before capture and reset here only if takePicture throws; after a
        // successful call, further taps do nothing until the flag is set back to true.
        if (canTakePhoto) {
            canTakePhoto = false
            try {
                if (null != camera) camera!!.takePicture(null, null, pictureCallback)
                playCameraSound()
            } catch (e: Exception) {
                canTakePhoto = true
                ErrorLog.logError("拍照失败 " ,e.message )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        androidx.constraintlayout.core.a_2.u(resultCode, "onActivityResult:  resultCode  ", "CameraActivity")
        // Only successful results are handled, and of those only request code 2.
        if (resultCode == Activity.RESULT_OK) {
            println(e.g(requestCode, "requestCode"))
            when (requestCode) {
                2 -> {
                    //获取拍摄的原图
                    val uri = data!!.data
                    var bitmap: Bitmap? = null
                    if (uri != null) {
                        try {
                            bitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri)
                        } catch (e: IOException) {
                            e.printStackTrace()
                            Log.e("CameraActivity", "onActivityResult:   $e")
                        }
                    } else {
                        bitmap = data.extras?.getParcelable("data")
                    }
                    bitmap?.let {
                        val view = AlertDialog.Builder(this)
                        val imageView = ImageView(this)
                        imageView.setImageBitmap(it)
                        view.setView(imageView).create()
                        Log.d("CameraActivity", "showImg:   ")
                        dialog = view.create()
                        // The new dialog is shown only if it is not already on screen.
                        if (!dialog!!.isShowing) dialog!!.show()
                    } ?: Log.d("CameraActivity", "onActivityResult:   bitmap null")
                }
            }
        }
    }

    /**
     * Receives event-bus messages on the main thread and acts only on the camera event type,
     * switching on the message text.
     */
    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCamera(event: EventMessage?) {
        if (event?.type == AppContextProvider.cameraEventType) {
            when (event!!.data) {
                "TAKE_PHOTO" -> {
                    Logger.logd("拍照")
                    mBind.h.visibility = View.VISIBLE

                    // Emits 1 to 4 at one-second steps, starting at once, and shows them as "01"
                    // to "04"; the completion action runs after the fourth tick, and the
                    // disposable is kept so that onStop can cancel it.
                    timerDisposable =
                        io.reactivex.rxjava3.core.Flowable.intervalRange(1, 4, 0, 1, TimeUnit.SECONDS)
                            .observeOn(RxSchedulers.mainThread())
                            .doOnNext { l ->
                                mBind.h.text = '0'.toString() + l
                            }
                            .doOnComplete(SportTaskRunnable(this, 6))

                            .subscribe(
                                CameraCallback.successCallback,
                                CameraCallback.errorCallback
                            )
                }

                "START_CAMERA" -> {
                }
                "END_CAMERA" -> {
                    Logger.logd("关闭拍照界面")
                    // The flag is set before finish so that onStop skips its own closed report.
                    cameraClosed = true
                    finish()
                }
            }
        }
    }

    companion object {


        /**
         * Stores the open state on the current date object of the user manager; the safe call
         * means nothing is recorded when that object is null.
         */
        @JvmStatic
        fun setCameraOpen(isOpen: Boolean) {
            DebugLog.logWithFlag("camera setisopen  " ,isOpen)
            DeviceManager.getUserManager().currDate?.isOpenCamera(isOpen)
        }


        /**
         * 获取两点间的距离
         */
        @JvmStatic fun getFingerSpacing(event: MotionEvent?): Float {
            // Returns the straight-line distance between the first two pointers, e.g. (0,0) and
            // (3,4) give 5; the event must hold at least two pointers, and a null event gives 0.
            if (event == null) return 0f
            val x = event.getX(0) - event.getX(1)
            val y = (event.getY(0) - event.getY(1)).toDouble()
            return sqrt(y * y + x * x).toFloat()
        }
        const val DEFAULT_ZERO = 0
    }

}
