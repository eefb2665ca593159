package com.alderen.childparent.util

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import com.alderen.childparent.App
import com.alderen.childparent.databinding.TextToastLayoutBinding
import com.alderen.childparent.databinding.ToastLayoutBinding

/**
 * Short toasts with the app's own views: a plain text one (text_toast_layout) and one with the
 * icon of toast_layout. A null gravity keeps the system's default position. A new toast replaces
 * the one still showing.
 */
object ToastUtil {

    private var current: Toast? = null

    @JvmOverloads
    fun showTextToast(msg: String?, gravity: Int?, xOffset: Int = 0, yOffset: Int = 0) {
        runOnMain {
            val binding = TextToastLayoutBinding.inflate(LayoutInflater.from(App.context))
            binding.toastTv.text = msg
            show(binding.root, gravity, xOffset, yOffset)
        }
    }

    fun showImaToast(msg: String?, gravity: Int) {
        runOnMain {
            val binding = ToastLayoutBinding.inflate(LayoutInflater.from(App.context))
            binding.toastTv.text = msg
            show(binding.root, gravity, 0, 0)
        }
    }

    @Suppress("DEPRECATION")
    private fun show(view: View, gravity: Int?, xOffset: Int, yOffset: Int) {
        current?.cancel()
        val toast = Toast(App.context)
        toast.duration = Toast.LENGTH_SHORT
        toast.view = view
        if (gravity != null) {
            toast.setGravity(gravity, xOffset, yOffset)
        }
        current = toast
        toast.show()
    }

    private fun runOnMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block()
        else Handler(Looper.getMainLooper()).post(block)
    }
}
