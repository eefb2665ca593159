/*
 * Shows whether the camera, gallery and microphone permissions are granted, and sends the user to
 * the app's system settings page to change any that are not. Each permission has a status text and
 * a clickable row. The status comes from one of three check methods, which read the current grant
 * state on every call rather than caching it. initView sets the first statuses and wires the
 * clicks, and onResume repeats the status pass, so a change made on the settings page shows when
 * the user comes back. No runtime permission request is made here; the settings page is the only
 * route to granting.
 */
package com.alderen.childparent.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.alderen.childparent.R
import com.alderen.childparent.base.BaseActivity
import com.alderen.childparent.databinding.ActivitySystemPermissionBinding
import com.alderen.childparent.util.log.Logger

class SystemPermissionActivity : BaseActivity<ActivitySystemPermissionBinding>() {
    override fun getBinding() = ActivitySystemPermissionBinding.inflate(LayoutInflater.from(this))

    override fun initView() {
        // The light status bar flag draws dark status bar icons, which stay readable on the white
        // bar set on the next line.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = getColor(R.color.white)
        //相机权限
        if (checkCameraPermission()){
            // A granted permission shows to_allow in grey C777777, and a missing one shows
            // go_setting in blue C0095F6; the same two-way choice repeats for each row here and in
            // onResume.
            mBinding.cameraSetTv.text = getString(R.string.to_allow)
            mBinding.cameraSetTv.setTextColor(getColor(R.color.C777777))
        }else{
            mBinding.cameraSetTv.text = getString(R.string.go_setting)
            mBinding.cameraSetTv.setTextColor(getColor(R.color.C0095F6))
        }
        //相册权限
        if (checkGalleryPermission()){
            mBinding.pictureSetTv.text = getString(R.string.to_allow)
            mBinding.pictureSetTv.setTextColor(getColor(R.color.C777777))
        }else{
            mBinding.pictureSetTv.text = getString(R.string.go_setting)
            mBinding.pictureSetTv.setTextColor(getColor(R.color.C0095F6))
        }
        //麦克风权限
        if (checkMicrophonePermission()){
            mBinding.microphoneSetTv.text = getString(R.string.to_allow)
            mBinding.microphoneSetTv.setTextColor(getColor(R.color.C777777))
        }else{
            mBinding.microphoneSetTv.text = getString(R.string.go_setting)
            mBinding.microphoneSetTv.setTextColor(getColor(R.color.C0095F6))
        }

        // The camera row's listener sits on accountAdminLy. Each listener re-checks the grant at
        // click time, so tapping the row of a permission that is already granted does nothing.
        mBinding.accountAdminLy.setOnClickListener {
            if (!checkCameraPermission()){
                openSettingsPermission()
            }
        }
        mBinding.pictureAdminLy.setOnClickListener {
            if (!checkGalleryPermission()){
                openSettingsPermission()
            }
        }
        mBinding.microphoneAdminLy.setOnClickListener {
            if (!checkMicrophonePermission()){
                openSettingsPermission()
            }
        }
        mBinding.backIma.setOnClickListener {
            finish()
        }
    }

    /**
     * Repeats the status pass from initView because the grant state can change while the settings
     * page is open. The click listeners already re-check on each tap, so only the texts and
     * colours need refreshing here.
     */
    override fun onResume() {
        //相机权限
        if (checkCameraPermission()){
            mBinding.cameraSetTv.text = getString(R.string.to_allow)
            mBinding.cameraSetTv.setTextColor(getColor(R.color.C777777))
        }else{
            mBinding.cameraSetTv.text = getString(R.string.go_setting)
            mBinding.cameraSetTv.setTextColor(getColor(R.color.C0095F6))
        }
        //相册权限
        if (checkGalleryPermission()){
            mBinding.pictureSetTv.text = getString(R.string.to_allow)
            mBinding.pictureSetTv.setTextColor(getColor(R.color.C777777))
        }else{
            mBinding.pictureSetTv.text = getString(R.string.go_setting)
            mBinding.pictureSetTv.setTextColor(getColor(R.color.C0095F6))
        }
        //麦克风权限
        if (checkMicrophonePermission()){
            mBinding.microphoneSetTv.text = getString(R.string.to_allow)
            mBinding.microphoneSetTv.setTextColor(getColor(R.color.C777777))
        }else{
            mBinding.microphoneSetTv.text = getString(R.string.go_setting)
            mBinding.microphoneSetTv.setTextColor(getColor(R.color.C0095F6))
        }
        super.onResume()
    }

    private fun openSettingsPermission() {
        // Opens the system app details screen for this app, addressed by a package scheme URI
        // built from packageName; the user toggles permissions there rather than in an in-app
        // dialog.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri: Uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        startActivity(intent);
    }

    /**
     * True only when CAMERA is granted; any other result gives false.
     */
    private fun checkCameraPermission(): Boolean{
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Checks READ_MEDIA_IMAGES on Android 13 and later, READ_EXTERNAL_STORAGE on older versions.
     * The logged value is the raw result, where PERMISSION_GRANTED
     * is 0 and PERMISSION_DENIED is -1.
     */
    private fun checkGalleryPermission(): Boolean{
        val result = ContextCompat.checkSelfPermission(
            this,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
            else Manifest.permission.READ_EXTERNAL_STORAGE
        )
        Logger.d("checkGalleryPermission    $result")
        return result == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Same pattern as the camera check, applied to RECORD_AUDIO.
     */
    private fun checkMicrophonePermission(): Boolean{
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED
    }

}
