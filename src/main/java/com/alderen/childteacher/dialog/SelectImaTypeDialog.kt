/*
 * A bottom picker with three choices, each reachable by its icon or its label. A tap reports a
 * type code to the registered listener and then closes the dialog. The codes are 0 for image, 1
 * for video and 2 for camera, so the listener must map them the same way.
 */
package com.alderen.childteacher.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.alderen.childparent.R

class SelectImaTypeDialog(con: Context) : Dialog(con) {
 /**
  * Kept for inflating the layout in onCreate.
  */
 val mCon=con
 private var selectListener:((type:Int)->Unit)?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = LayoutInflater.from(mCon).inflate(R.layout.dialog_select_ima, null)
        initView(view)
        setContentView(view)
        // These window settings follow setContentView: the window is pinned to the bottom, spans
        // the full screen width, wraps its content in height and has a transparent background.
        val window=this.window
        window?.setGravity(Gravity.BOTTOM)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)

    }

    private fun initView(view:View){
        val imageIma=view.findViewById<ImageView>(R.id.select_image_ima)
        val cameraIma=view.findViewById<ImageView>(R.id.select_camera_ima)
        val videoIma=view.findViewById<ImageView>(R.id.select_video_ima)
        val imageTv=view.findViewById<TextView>(R.id.select_image_tv)
        val cameraTv=view.findViewById<TextView>(R.id.select_camera_tv)
        val videoTv=view.findViewById<TextView>(R.id.select_video_tv)

        imageIma.setOnClickListener {
            // The listener runs before dismiss; with no listener set, a tap just closes the
            // dialog.
            selectListener?.invoke(0)
            dismiss()
        }
        imageTv.setOnClickListener {
            selectListener?.invoke(0)
            dismiss()
        }

        cameraIma.setOnClickListener {
            selectListener?.invoke(2)
            dismiss()
        }
        cameraTv.setOnClickListener {
            selectListener?.invoke(2)
            dismiss()
        }

        videoIma.setOnClickListener {
            selectListener?.invoke(1)
            dismiss()
        }
        videoTv.setOnClickListener {
            selectListener?.invoke(1)
            dismiss()
        }
    }

    /**
     * Must be called before a tap to receive the code; a later call replaces the earlier listener.
     */
    fun setListener(lis:(type:Int)->Unit){
        selectListener=lis
    }
}
