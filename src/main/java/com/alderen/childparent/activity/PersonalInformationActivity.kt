/*
 * Shows and edits the profile returned by getMineInfo. initData fetches it on every resume and
 * fills the rows. Each row opens an input screen, the phone-change screen, a date picker, a
 * single-choice picker or the image gallery. Birthday, education and avatar edits go straight to
 * changeInfo, which posts a partial field map and then reloads through initData, so the rows come
 * back to the server's values. Rows still showing their placeholder text count as unfilled, and in
 * the type 2 flow the next button needs every required row filled before it moves on to adding a
 * child.
 */
package com.alderen.childparent.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.google.gson.Gson
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.permissionx.guolindev.PermissionX
import com.alderen.childparent.R
import com.alderen.childparent.base.BaseVmActivity
import com.alderen.childparent.bean.JsonCityBean
import com.alderen.childparent.databinding.ActivityPersonalInformationBinding
import com.alderen.childparent.dialog.PermissionToDoDialog
import com.alderen.childparent.util.GlideEngine
import com.alderen.childparent.util.GlideUtil
import com.alderen.childparent.util.IOSSListener
import com.alderen.childparent.util.JsonUtil
import com.alderen.childparent.util.LuBanUtil
import com.alderen.childparent.util.OSSManager
import com.alderen.childparent.util.log.Logger
import com.alderen.childparent.viewmodel.EmptyViewModel
import com.alderen.childteacher.bean.MineInfoBean
import com.alderen.childteacher.net.NetService
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap

class PersonalInformationActivity : BaseVmActivity<ActivityPersonalInformationBinding, EmptyViewModel>() {

    /**
     * Holds the last profile loaded by initData; each successful fetch replaces it.
     */
    private var data: MineInfoBean? = null
    private var options1Items: List<JsonCityBean> = ArrayList()
    private var options2Items: ArrayList<ArrayList<String>> = ArrayList()
    private var options3Items: ArrayList<ArrayList<ArrayList<String>>> = ArrayList()
    /**
     * Request code passed to the gallery's forResult; onActivityResult uses it to pick out the
     * gallery's reply from other results.
     */
    private val cameraCode = 333
    private val jsonUtil = JsonUtil()
    /**
     * Read from the "type" extra in initView, defaulting to 1; only the value 2 shows the next
     * button that leads to adding a child.
     */
    private var type = 1


    override fun initView() {

        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        window.statusBarColor = getColor(R.color.white)

        // The next-button listener is attached whatever the type, but the button is only made
        // visible when type is 2.
        type = intent.getIntExtra("type", 1)
        mBinding.backIma.setOnClickListener { finish() }

        if (type == 2) {
            mBinding.nextBt.visibility = View.VISIBLE
        }

        mBinding.nextBt.setOnClickListener {
            goToAddBaby()
        }

        mBinding.headPictureLy.setOnClickListener {
            // On devices whose manufacturer matches either name, case-insensitively, an
            // explanation dialog is shown if READ_EXTERNAL_STORAGE is not yet granted. The
            // permission request below still runs right after it.
            if ((Build.MANUFACTURER.equals("Huawei", true) || Build.MANUFACTURER.equals(
                    "honor",
                    true
                )) && !checkGalleryPermission()
            ) {
                val dialog = PermissionToDoDialog(this)
                dialog.setTip("存储使用权限说明：用于访问手机相册的照片")
                dialog.show()
            }
            // Covers both the older storage permissions and the newer per-media ones, so the same
            // request serves devices on either side of the split.
            val list = arrayListOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO
            )

            // The request callback ignores its three result arguments, so the single-image picker
            // opens once the request finishes, whatever was granted. The picker's reply arrives in
            // onActivityResult under cameraCode.
            PermissionX.init(this)
                .permissions(list)
                .request { _, _, _ ->

                    PictureSelector.create(this)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .isDisplayCamera(false)
                        .setMaxSelectNum(1)
                        .forResult(cameraCode)
                }
        }

        val builder = SpannableStringBuilder(
            this.getString(R.string.parent_info_tip)
        )
        // Start 2 and end 3 colour exactly one character, the one at index 2 of the tip string,
        // since the end index is exclusive.
        builder.setSpan(
            ForegroundColorSpan(this.getColor(R.color.CFC4956)),
            2,
            3,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        mBinding.tipTv.text = builder

        // The text-entry rows all go through startInput, which passes the row label and its
        // current text. That text may still be the placeholder. The edited value is not returned
        // here; it shows up when onResume calls initData again.
        mBinding.nickLy.setOnClickListener {
            startInput(
                this.getString(R.string.nick_text),
                mBinding.nickTv.text.toString()
            )
        }

        mBinding.remarkLy.setOnClickListener {
            startInput(this.getString(R.string.remark), mBinding.remarkeTv.text.toString())
        }

        // The phone number has its own screen and no inline edit; the new number appears through
        // the initData that onResume runs.
        mBinding.phoneLy.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    ChangePhoneActivity::class.java
                )
            )
        }

        mBinding.idCardLy.setOnClickListener {
            startInput(this.getString(R.string.id_card_code), mBinding.idCardTv.text.toString())
        }

        mBinding.workNameLy.setOnClickListener {
            startInput(this.getString(R.string.work_name), mBinding.workNameTv.text.toString())
        }

        mBinding.jobTitleLy.setOnClickListener {
            startInput(this.getString(R.string.job_title), mBinding.jobTitleTv.text.toString())
        }

        mBinding.birthdayLy.setOnClickListener {
            // The type array turns on only year, month and day, so the picked Date has no usable
            // time part, and getTime formats it as a plain date.
            TimePickerBuilder(
                this,
                OnTimeSelectListener { date, v ->
                    val map = HashMap<String, String>()
                    // The text and colour change locally before the server call. If changeInfo
                    // fails, the field is reset and initData reloads the saved value.
                    val time = getTime(date)
                    map["birthday"] = time
                    mBinding.birthdayTv.text = time
                    mBinding.birthdayTv.setTextColor(this.getColor(R.color.C777777))
                    changeInfo(map)
                }).setType(booleanArrayOf(true, true, true, false, false, false))
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2f).isAlphaGradient(true)
                .build()
                .show()
        }

        mBinding.parentNameLy.setOnClickListener {
            startInput(this.getString(R.string.parent_name), mBinding.parentNameTv.text.toString())
        }

        mBinding.educationLy.setOnClickListener {
            // The list order is what the user sees; the server code comes from highestDegreeToEnum
            // and does not follow the list position.
            val list = arrayListOf("博士", "硕士", "本科", "专科","高中","中专", "初中", "小学", "其他")
            // The listener gets the picked row index as options1, which indexes straight back into
            // the same list.
            showSingle(list) { options1, _, _, _ ->
                val s = list[options1]
                mBinding.educationTv.text = s
                mBinding.educationTv.setTextColor(this.getColor(R.color.C777777))
                val map = HashMap<String, String>()
                // The visible text is the Chinese label, but the server gets its numeric code. For
                // example, index 4 in the list maps to "6", not "5".
                map["highestDegree"] = highestDegreeToEnum(s)
                changeInfo(map)
            }
        }

    }

    /**
     * Missing fields turn red on return (CFC4956). The new screen gets type 2 so that it also runs
     * in the onboarding flow.
     */
    private fun goToAddBaby() {
        // Every check runs so that all missing fields get highlighted
        val checkBirthday = checkBirthday()
        val checkName = checkName()
        val checkTopSchool = checkTopSchool()
        val checkWork = checkWork()
        val checkJob = checkJob()
        // The results are combined only after all five calls have run; && short-circuiting would
        // otherwise stop at the first failure and leave later empty fields unmarked.
        if (checkBirthday && checkName && checkTopSchool && checkWork && checkJob) {
            val intent = Intent(this, AddChildActivity::class.java)
            intent.putExtra("type", 2)
            startActivity(intent)
        }
    }

    /**
     * Only READ_EXTERNAL_STORAGE is checked here, while the request in initView covers four
     * permissions. The result only decides whether the explanation dialog is shown.
     */
    private fun checkGalleryPermission(): Boolean {
        val permissionCheck = ContextCompat.checkSelfPermission(
            this, Manifest.permission.READ_EXTERNAL_STORAGE
        )
        Logger.d("checkGalleryPermission    $permissionCheck")
        return (permissionCheck == PackageManager.PERMISSION_GRANTED)
    }

    private fun checkJob(): Boolean {
        // A row counts as empty while its text still equals the layout's placeholder. initData
        // overwrites the placeholder only when the server value is non-empty, so an unsaved field
        // keeps failing this check.
        if (mBinding.jobTitleTv.text.toString() == "请填写") {
            mBinding.jobTitleTv.setTextColor(
                this.getColor(R.color.CFC4956)
            )
            return false
        }
        return true
    }

    private fun checkWork(): Boolean {
        if (mBinding.workNameTv.text.toString() == "请填写") {
            mBinding.workNameTv.setTextColor(
                this.getColor(R.color.CFC4956)
            )
            return false
        }
        return true
    }

    private fun checkTopSchool(): Boolean {
        // Education and birthday use a different placeholder from the text rows. changeInfo resets
        // these two rows to this same string on failure, so a failed save makes the check fail
        // again.
        if (mBinding.educationTv.text.toString() == "请选择") {
            mBinding.educationTv.setTextColor(
                this.getColor(R.color.CFC4956)
            )
            return false
        }
        return true
    }

    private fun checkName(): Boolean {
        if (mBinding.parentNameTv.text.toString() == "请填写") {
            mBinding.parentNameTv.setTextColor(
                this.getColor(R.color.CFC4956)
            )
            return false
        }
        return true
    }

    private fun checkBirthday(): Boolean {
        if (mBinding.birthdayTv.text.toString() == "请选择") {
            mBinding.birthdayTv.setTextColor(
                this.getColor(R.color.CFC4956)
            )
            return false
        }
        return true

    }


    /**
     * Maps each label shown by the education picker to the code sent as highestDegree. Any other
     * text gives an empty string, which would be sent unchanged.
     */
    private fun highestDegreeToEnum(tx: String): String {
        return when (tx) {
            "博士" -> "4"
            "硕士" -> "3"
            "本科" -> "2"
            "专科" -> "1"
            "高中" -> "6"
            "中专" -> "7"
            "初中" -> "8"
            "小学" -> "9"
            "其他" -> "10"
            else -> ""
        }
    }

    /**
     * Builds a one-level options picker over the given strings. The listener gets the chosen
     * index, and the picker is created anew on each call.
     */
    private fun showSingle(list: ArrayList<String>, lis: OnOptionsSelectListener) {
        val view = OptionsPickerBuilder(this, lis)
            .setDividerColor(this.getColor(R.color.C333333))
            .setTextColorCenter(this.getColor(R.color.C0095F6))
            .setContentTextSize(20)
            .build<String>()

        view.setPicker(list)
        view.show()
    }

    /**
     * Uses the default locale and time zone. For example, a Date on 5 March 2010 local time gives
     * "2010-03-05", which is the format written to birthday and shown in the row.
     */
    private fun getTime(date: Date): String {
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    private fun showAddress(lis: OnOptionsSelectListener, defaultString: String?) {
        val json = this.jsonUtil.getJson(this, "province_city_area.json")
            .replace(" ", "")
        Logger.d("json = $json")
        val data = Gson().fromJson<Array<JsonCityBean>>(json, Array<JsonCityBean>::class.java)

        options1Items = data.toList()

        for (i in data.indices) {//遍历省份
            val CityList = ArrayList<String>()//该省的城市列表（第二级）
            val Province_AreaList =
                ArrayList<ArrayList<String>>()//该省的所有地区列表（第三极）

            for (c in 0 until data[i].cityList.size) {//遍历该省份的所有城市
                val CityName: String = if (data[i].cityList[c].name == null) {
                    ""
                } else {
                    val name = data[i].cityList[c].name
                    name
                }
                CityList.add(CityName)
                val City_AreaList = ArrayList<String>()

                //如果该城市没有区，添加空字符
                if (data[i].cityList[c].area == null || data[i].cityList[c].area.size == 0) {
                    City_AreaList.add("")
                } else {
                    City_AreaList.addAll(data[i].cityList[c].area)
                }
                Province_AreaList.add(City_AreaList)//添加该省所有地区数据
            }


            /**
             * 添加城市数据
             */
            options2Items.add(CityList)
            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList)
        }

        val view = OptionsPickerBuilder(this, lis)
            .setDividerColor(this.getColor(R.color.C333333))
            .setTextColorCenter(this.getColor(R.color.C0095F6))
            .setContentTextSize(20)
            .build<Any>()

        view.setPicker(options1Items, options2Items, options3Items)

        if (defaultString != null && defaultString.isNotEmpty() && defaultString != "null") {
            Logger.d("it = $defaultString")
            val list = defaultString.split("-")
            var index1 = 0
            for (bean in options1Items) {
                if (list[0] == bean.name) {
                    index1 = options1Items.indexOf(bean)
                }
            }

            var index2 = 0
            for (s in options2Items[index1]) {
                if (list[1] == s) {
                    index2 = options2Items[index1].indexOf(s)
                }
            }

            var index3 = 0
            for (s in options3Items[index1][index2]) {
                if (list[2] == s) {
                    index3 = options3Items[index1][index2].indexOf(s)
                }
            }

            view.setSelectOptions(index1, index2, index3)
        }

        view.show()
    }


    /**
     * startActivity is used rather than waiting for a result. The label in "startType" tells
     * InputInfoActivity which field is being edited, and "data" prefills it.
     */
    private fun startInput(s: String, data: String) {
        val intent = Intent(this, InputInfoActivity::class.java)
        intent.putExtra("startType", s)
        intent.putExtra("data", data)
        startActivity(intent)
    }

    override fun getBinding(): ActivityPersonalInformationBinding {
        return ActivityPersonalInformationBinding.inflate(
            LayoutInflater.from(this)
        )
    }

    override fun observer() {
    }

    /**
     * Refetching on every resume is how values edited on InputInfoActivity or ChangePhoneActivity
     * reach this screen.
     */
    override fun onResume() {
        super.onResume()
        initData()
    }

    override fun initData() {
        // The request runs on the io scheduler and the rows are filled on the main thread. The
        // disposable goes into mCompositeDisposable along with the others. A failure is only
        // logged and leaves the rows as they were.
        mCompositeDisposable.add(NetService.net.getMineInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                data = it.data
                GlideUtil.loadCircleIma(
                    mBinding.headIma,
                    OSSManager.presignPublicObjectURL(it.data?.avatarUrl.toString())
                )
                // Nickname and remark fall back to the please_edit string when empty. The other
                // rows keep whatever text they had, so their placeholders stay for the check
                // methods.
                if (it.data?.nickName != null && it.data.nickName.orEmpty().isNotEmpty()) {
                    mBinding.nickTv.text = it.data.nickName
                } else {
                    mBinding.nickTv.text = this.getString(R.string.please_edit)
                }
                if (it.data?.remark != null && it.data.remark.orEmpty().isNotEmpty()) {
                    mBinding.remarkeTv.text = it.data.remark
                } else {
                    mBinding.remarkeTv.text = this.getString(R.string.please_edit)
                }

                mBinding.phoneTv.text = it.data?.phoneNumber
                if (it.data?.idCard != null && it.data.idCard.length > 0) {
                    mBinding.idCardTv.text = it.data.idCard
                }

                // The server's display text is shown rather than the numeric code, and the grey
                // colour replaces any red left by checkTopSchool.
                if (it.data?.highestDegreeToString != null && it.data.highestDegreeToString.length > 0) {
                    mBinding.educationTv.text = it.data.highestDegreeToString
                    mBinding.educationTv.setTextColor(this.getColor(R.color.C777777))
                }

                if (it.data?.birthday != null && it.data.birthday.length > 0) {
                    mBinding.birthdayTv.text = it.data.birthday
                    mBinding.birthdayTv.setTextColor(this.getColor(R.color.C777777))
                }

                if (it.data?.relativeName != null && it.data.relativeName.length > 0) {
                    mBinding.parentNameTv.text = it.data.relativeName
                    mBinding.parentNameTv.setTextColor(this.getColor(R.color.C777777))
                }

                if (it.data?.workCompany != null && it.data.workCompany.length > 0) {
                    mBinding.workNameTv.text = it.data.workCompany
                    mBinding.workNameTv.setTextColor(this.getColor(R.color.C777777))
                }

                if (it.data?.post != null && it.data.post.length > 0) {
                    mBinding.jobTitleTv.text = it.data.post
                    mBinding.jobTitleTv.setTextColor(this.getColor(R.color.C777777))
                }
            }, {
                Logger.w("it $it")
            }))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The selection list is read only for this request code. An empty list, such as from a
        // cancelled picker, leaves the avatar and server untouched.
        if (requestCode == cameraCode) {
            val localMediaList = PictureSelector.obtainSelectorList(data)
            if (localMediaList.size > 0) {
                // The chosen local file is shown at once. After the upload, initData swaps it for
                // the server's avatar, or puts the old one back if the upload fails.
                GlideUtil.loadCircleIma(mBinding.headIma, localMediaList[0].realPath)
                upHeadPicture(localMediaList)
            }
        }

    }

    /**
     * Compression starts on the io scheduler. Then the compressed file is uploaded to a new
     * picture path, and the returned URL is saved as avatarUrl through changeInfo. A failed upload
     * or a failed compression each call initData, so the displayed avatar reverts to the one on
     * the server.
     */
    private fun upHeadPicture(localMedia: java.util.ArrayList<LocalMedia>) {
        Observable.just(Unit)
            .subscribeOn(Schedulers.io())
            .map {
                LuBanUtil().compressImage(localMedia[0].realPath, {
                    if (it != null) {
                        OSSManager.upLoadFile(
                            it.absolutePath,
                            OSSManager.createPicturePath(),
                            object : IOSSListener {
                                override fun success(url: String) {
                                    val map = HashMap<String, String>()
                                    map["avatarUrl"] = url
                                    changeInfo(map)
                                }

                                override fun error() {
                                    Logger.d("upHeadPicture error  ")
                                    initData()
                                }

                                override fun progress(currentSize: Long, totalSize: Long) {

                                }
                            })
                    }
                }, {
                    initData()
                })
            }.subscribe()
    }

    /**
     * Sends only the keys in the map, so one call can update a single field. Success or failure
     * both end in initData. On failure, the birthday and education rows are first reset to their
     * placeholder, so initData's reload only replaces them if the server has a non-empty value.
     */
    fun changeInfo(map: java.util.HashMap<String, String>) {
        NetService.net.fixMineInfo(
            map
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                initData()
            }, {
                Logger.w("changeInfo $it")
                if (map.containsKey("birthday")) {
                    mBinding.birthdayTv.text = "请选择"
                }
                if (map.containsKey("highestDegree")) {
                    mBinding.educationTv.text = "请选择"
                }
                initData()
            })
    }

    override fun viewModelClass() = EmptyViewModel::class.java

}
