/*
 * Collects a child's profile on a form screen and submits it to the server, then refreshes the
 * cached default child and opens the main screen. Free-text fields are edited in
 * InputChildActivity and come back through the EventBus subscriber inputResult. Choice fields use
 * wheel pickers, a bottom selection dialog, or a region picker built from a bundled JSON asset.
 * Each value lives in a String property that starts empty; the add button checks the required ones
 * in a fixed order, asks for confirmation, uploads the picked avatar through OSSManager, then
 * calls addChild with the URL or an empty string. Registering with EventBus in initView is paired
 * with unregistering in onDestroy.
 */
package com.alderen.childparent.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.google.gson.Gson
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.permissionx.guolindev.PermissionX
import com.alderen.childparent.R
import com.alderen.childparent.base.BaseVmActivity
import com.alderen.childparent.bean.AddChildReqBean
import com.alderen.childparent.bean.Constans
import com.alderen.childparent.bean.JsonCityBean
import com.alderen.childparent.bean.SelectReyBean
import com.alderen.childparent.databinding.ActivityAddChildBinding
import com.alderen.childparent.dialog.BottomReySelectDialog
import com.alderen.childparent.dialog.PermissionToDoDialog
import com.alderen.childparent.util.GlideEngine
import com.alderen.childparent.util.GlideUtil
import com.alderen.childparent.util.IOSSListener
import com.alderen.childparent.util.JsonUtil
import com.alderen.childparent.util.OSSManager
import com.alderen.childparent.util.SPUtils
import com.alderen.childparent.util.ToastUtil
import com.alderen.childparent.util.log.Logger
import com.alderen.childparent.viewmodel.EmptyViewModel
import com.alderen.childteacher.dialog.ConfirmDialog
import com.alderen.childteacher.net.NetService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.Pair
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Edits and submits a new child record with no view-model logic of its own (observer and initData
 * are empty), so all form state lives in the properties below.
 */
class AddChildActivity : BaseVmActivity<ActivityAddChildBinding, EmptyViewModel>() {


    /**
     * Province level of the region picker, replaced with the parsed asset on each showAddress
     * call; index p here pairs with options2Items[p] and options3Items[p].
     */
    private var options1Items: List<JsonCityBean> = ArrayList()
    /**
     * City names per province: options2Items[p][c] is city c of province p, with a null city name
     * stored as "".
     */
    private var options2Items: ArrayList<ArrayList<String>> = ArrayList()
    /**
     * Area names per city: options3Items[p][c][a]; a city with no areas holds a single "", so
     * every picker column has at least one row.
     */
    private var options3Items: ArrayList<ArrayList<ArrayList<String>>> = ArrayList()
    private val jsonUtil = JsonUtil()
    /**
     * Request code passed to PictureSelector.forResult; onActivityResult only handles results that
     * carry this value.
     */
    private val cameraCode = 333
    /**
     * Form values start as empty strings, and an empty value is what the add button treats as not
     * filled in for the required fields.
     */
    private var name = ""
    private var englishName = ""
    /**
     * Server code for sex: "1" for the first picker row and "2" for the second.
     */
    private var sex = ""
    /**
     * Set only from the date picker, in the "yyyy-MM-dd" form produced by getTime.
     */
    private var birthday = ""
    private var nowAddress = ""
    private var childIdCard = ""
    /**
     * Stored unmerged as "province-city-area"; the label shows the merged form from
     * addressToString instead.
     */
    private var registeredAddress = ""
    private var nativePlace = ""
    var nation = ""
    private var country = ""
    /**
     * Picker-row code from "1" to "6", following the order of the blood type list.
     */
    var bloodType = ""
    /**
     * Picker-row code from "1" to "3", following the order of the health list.
     */
    var healthInfo = ""
    /**
     * Names chosen in the bottom dialog, joined with "、".
     */
    var illnessHistory = ""
    private var allergicFood = ""
    private var allergicDrug = ""
    /**
     * "1" when the first row is chosen, "0" for the other row.
     */
    var vaccine = ""
    private var healthRemark = ""
    /**
     * Relation title text as chosen in the dialog; it is converted to a numeric code by
     * titleStringToEnum only when the request is built.
     */
    var contactTitle = ""

    /**
     * Read from the "type" intent extra, defaulting to 1.
     */
    var type = 1

    /**
     * Images returned by PictureSelector; null until a picture is chosen, and set back to null
     * when the selector returns an empty list.
     */
    var localMedia: ArrayList<LocalMedia>? = null

    /**
     * Returns true only if READ_EXTERNAL_STORAGE is granted; the logged value is the raw
     * PackageManager result, where PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1.
     */
    private fun checkGalleryPermission(): Boolean {
        val checkSelfPermission = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        Logger.d("checkGalleryPermission    " + checkSelfPermission)
        return checkSelfPermission == PackageManager.PERMISSION_GRANTED
    }

    override fun initView() {
        // Dark status bar icons drawn over a white status bar.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        window.statusBarColor = getColor(R.color.white);
        type = intent.getIntExtra("type", 1)
        // Registered here so inputResult can receive values from the input screens; it must stay
        // paired with the unregister in onDestroy, or the destroyed activity would remain a
        // subscriber.
        EventBus.getDefault().register(this)
        mBinding.backIma.setOnClickListener {
            finish()
        }
        if (type == 1) {
            mBinding.addBt.text = getString(R.string.add_text)
        } else {
            mBinding.addBt.text = getString(R.string.add_text)
        }
        // Required fields are checked in this order, and only the first empty one is reported: its
        // label turns CFC4956 and the click stops. For example, with name and English name filled
        // but sex and birthday empty, only sexTv is highlighted. Nation, country, blood type,
        // illness history, vaccine, health remark and the avatar are not required here.
        mBinding.addBt.setOnClickListener {
            if (name.isEmpty()) {
                ToastUtil.showTextToast("请填写宝贝完整信息。", null)
                mBinding.nickTv.setTextColor(getColor(R.color.CFC4956))
                return@setOnClickListener
            }
            if (englishName.isEmpty()) {
                ToastUtil.showTextToast("请填写宝贝完整信息。", Gravity.CENTER)
                mBinding.englishNameTv.setTextColor(getColor(R.color.CFC4956))
                return@setOnClickListener
            }
            if (sex.isEmpty()) {
                ToastUtil.showTextToast("请填写宝贝完整信息。", Gravity.CENTER)
                mBinding.sexTv.setTextColor(getColor(R.color.CFC4956))
                return@setOnClickListener
            }
            if (birthday.isEmpty()) {
                ToastUtil.showTextToast("请填写宝贝完整信息。", Gravity.CENTER)
                mBinding.birthdayTv.setTextColor(getColor(R.color.CFC4956))
                return@setOnClickListener
            }
            if (contactTitle.isEmpty()) {
                ToastUtil.showTextToast("请填写宝贝完整信息。", Gravity.CENTER)
                mBinding.joinSchoolBishopTv.setTextColor(getColor(R.color.CFC4956))
                return@setOnClickListener
            }
            if (nowAddress.isEmpty()) {
                ToastUtil.showTextToast("请填写宝贝完整信息。", Gravity.CENTER)
                mBinding.nowAdressTv.setTextColor(getColor(R.color.CFC4956))
                return@setOnClickListener
            }
            if (childIdCard.isEmpty()) {
                ToastUtil.showTextToast("请填写宝贝完整信息。", Gravity.CENTER)
                mBinding.childIdCardTv.setTextColor(getColor(R.color.CFC4956))
                return@setOnClickListener
            }
            if (registeredAddress.isEmpty()) {
                ToastUtil.showTextToast("请填写宝贝完整信息。", Gravity.CENTER)
                mBinding.registeredPermanentTv.setTextColor(getColor(R.color.CFC4956))
                return@setOnClickListener
            }
            if (nativePlace.isEmpty()) {
                ToastUtil.showTextToast("请填写宝贝完整信息。", Gravity.CENTER)
                mBinding.nativePlaceTv.setTextColor(getColor(R.color.CFC4956))
                return@setOnClickListener
            }
            if (healthInfo.isEmpty()) {
                ToastUtil.showTextToast("请填写宝贝完整信息。", Gravity.CENTER)
                mBinding.healthInfoTv.setTextColor(getColor(R.color.CFC4956))
                return@setOnClickListener
            }
            if (allergicFood.isEmpty()) {
                ToastUtil.showTextToast("请填写宝贝完整信息。", Gravity.CENTER)
                mBinding.allergyFoodTv.setTextColor(getColor(R.color.CFC4956))
                return@setOnClickListener
            }
            if (allergicDrug.isEmpty()) {
                ToastUtil.showTextToast("请填写宝贝完整信息。", Gravity.CENTER)
                mBinding.allergyDrugTv.setTextColor(getColor(R.color.CFC4956))
                return@setOnClickListener
            }
            // Asks whether the entered name is the child's real name; only the confirm callback
            // starts the upload and the request.
            val dialog = ConfirmDialog(this)
            dialog.setTip("”$name“是孩子的真实姓名吗？")
            dialog.setSuccess {
                // The avatar is uploaded first so its URL can go into the request; an upload error
                // still calls addChild with "", so the child is added without an avatar. Upload
                // progress is ignored.
                OSSManager.upLoadFile(
                    localMedia?.get(0)?.realPath.toString(),
                    createPicturePath(),
                    object : IOSSListener {
                        override fun success(url: String) {
                            addChild(url)
                        }

                        override fun error() {
                            addChild("")
                        }

                        override fun progress(currentSize: Long, totalSize: Long) {

                        }
                    })
            }
            dialog.show()
        }
        // On Huawei and Honor devices without read-storage permission, an explanation dialog is
        // shown alongside the system request. Both the older storage permissions and the newer
        // media permissions are requested, so one list serves different platform levels.
        mBinding.headPictureLy.setOnClickListener {
            if (Build.MANUFACTURER.equals("Huawei", ignoreCase = true) ||
                Build.MANUFACTURER.equals("honor", ignoreCase = true)
            ) {
                if (!checkGalleryPermission()) {
                    val dialog = PermissionToDoDialog(this)
                    dialog.setTip("存储使用权限说明：用于访问手机相册的照片")
                    dialog.show()
                }
            }
            val permissionArray = arrayListOf<String>().apply {
                add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                add(Manifest.permission.READ_EXTERNAL_STORAGE)
                add(Manifest.permission.READ_MEDIA_IMAGES)
                add(Manifest.permission.READ_MEDIA_VIDEO)
            }
            // The picker allows a single image, shows no camera entry, and delivers its result to
            // onActivityResult under cameraCode.
            PermissionX.init(this)
                .permissions(permissionArray)
                .request { allGranted, grantedList, deniedList ->
                    PictureSelector.create(this)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setMaxSelectNum(1)
                        .isDisplayCamera(false)
                        .forResult(cameraCode)
                }

        }

        // Each text field opens InputChildActivity with its label as "startTitle" and the current
        // label text as "data"; the edited value returns through inputResult, matched by the same
        // label string.
        mBinding.nickLy.setOnClickListener {
            goInputChild(getString(R.string.name_text), mBinding.nickTv.text.toString())
        }
        mBinding.englishNameLy.setOnClickListener {
            goInputChild(getString(R.string.english_name), mBinding.englishNameTv.text.toString())

        }

        mBinding.nowAdressLy.setOnClickListener {
            goInputChild(getString(R.string.now_adress_text), mBinding.nowAdressTv.text.toString())

        }
        mBinding.childIdCardLy.setOnClickListener {
            goInputChild(getString(R.string.child_id_card), mBinding.childIdCardTv.text.toString())

        }
        mBinding.allergyFoodLy.setOnClickListener {
            goInputChild(getString(R.string.allergy_food), mBinding.allergyFoodTv.text.toString())

        }
        mBinding.allergyDrugLy.setOnClickListener {
            goInputChild(getString(R.string.allergy_drug), mBinding.allergyDrugTv.text.toString())

        }
        mBinding.healthRemarkLy.setOnClickListener {
            goInputChild(getString(R.string.health_remark), mBinding.healthRemarkTv.text.toString())
        }

        mBinding.sexLy.setOnClickListener {
            val list = arrayListOf<String>().apply {
                add("男")
                add("女")
            }
            // The row index maps to the stored code: row 0 gives "1" and row 1 gives "2".
            showSingle(list, OnOptionsSelectListener { options1, options2, options3, v ->
                mBinding.sexTv.text = list[options1]
                sex = (options1 + 1).toString()
                mBinding.sexTv.setTextColor(getColor(R.color.C777777))

            })
        }
        mBinding.birthdayLy.setOnClickListener {
            // Calendar months count from 0, so these bounds are 23 February 1900 and 28 March
            // 2027; the picker shows year, month and day only.
            val startDate = Calendar.getInstance()
            startDate.set(1900, 1, 23)
            val endDate = Calendar.getInstance()
            endDate.set(2027, 2, 28)
            val pvTime = TimePickerBuilder(
                this
            ) { date, v -> //选中事件回调
                val time = getTime(date)
                mBinding.birthdayTv.text = time
                birthday = time
                mBinding.birthdayTv.setTextColor(getColor(R.color.C777777))

            }
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setRangDate(startDate, endDate)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build()
            pvTime.show()
        }
        mBinding.registeredPermanentLy.setOnClickListener {
            // The listener takes names by index from the three parallel lists, falling back to ""
            // when a level is empty, and stores all three parts joined by "-".
            showAddress({ options1, options2, option3, v ->
                val province =
                    if (options1Items.size > 0) options1Items[options1].pickerViewText else ""
                val city = if (options2Items.size > 0 && options2Items[options1].size > 0)
                    options2Items[options1][options2] else ""

                val area = if (options2Items.size > 0
                    && options3Items[options1].size > 0
                    && options3Items[options1][options2].size > 0
                ) options3Items[options1][options2][option3] else ""
                // For example, indices that pick 上海市, 上海市 and 黄浦区 store "上海市-上海市-黄浦区" but show
                // "上海市黄浦区".
                val tx = province + "-" + city + "-" + area
                mBinding.registeredPermanentTv.text = addressToString(tx)
                registeredAddress = tx
                mBinding.registeredPermanentTv.setTextColor(getColor(R.color.C777777))

            }, null)

        }
        // Decodes the selection the same way as the registered address, but writes to nativePlace.
        mBinding.nativePlaceLy.setOnClickListener {
            showAddress({ options1, options2, option3, v ->
                val province =
                    if (options1Items.size > 0) options1Items[options1].pickerViewText else ""
                val city = if (options2Items.size > 0 && options2Items[options1].size > 0)
                    options2Items[options1][options2] else ""

                val area = if (options2Items.size > 0
                    && options3Items[options1].size > 0
                    && options3Items[options1][options2].size > 0
                ) options3Items[options1][options2][option3] else ""
                val tx = province + "-" + city + "-" + area
                mBinding.nativePlaceTv.text = addressToString(tx)
                nativePlace = tx
                mBinding.nativePlaceTv.setTextColor(getColor(R.color.C777777))

            }, null)
        }
        // Nation stores the list text itself rather than a code, and its label color is not
        // changed.
        mBinding.nationLy.setOnClickListener {
            showSingle(Constans.nationLis, object : OnOptionsSelectListener {
                override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
                    mBinding.nationTv.text = Constans.nationLis[options1]
                    nation = Constans.nationLis[options1]
                }
            })


        }
        mBinding.bloodTypeLy.setOnClickListener {
            val list = arrayListOf<String>().apply {
                add("A血型")
                add("B血型")
                add("AB血型")
                add("O血型")
                add("未知血型")
                add("其他血型")
            }
            showSingle(list, object : OnOptionsSelectListener {
                override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
                    mBinding.bloodTypeTv.text = list[options1]
                    // Row index plus one, so "未知血型" at row 4 is stored as "5".
                    bloodType = (options1 + 1).toString()
                }
            })
        }
        mBinding.healthInfoLy.setOnClickListener {
            val list = arrayListOf<String>().apply {
                add("健康")
                add("有先天疾病")
                add("有手术史")
            }
            showSingle(list, object : OnOptionsSelectListener {
                override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
                    mBinding.healthInfoTv.text = list[options1]
                    // Row index plus one: "健康" gives "1" and "有手术史" gives "3".
                    healthInfo = (options1 + 1).toString()
                    mBinding.healthInfoTv.setTextColor(getColor(R.color.C777777))
                }
            })
        }
        mBinding.vaccineLy.setOnClickListener {
            val list = arrayListOf<String>().apply {
                add("是")
                add("否")
            }
            showSingle(list, object : OnOptionsSelectListener {
                override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
                    mBinding.vaccineTv.text = list[options1]
                    vaccine = if (options1 == 0) {
                        "1"
                    } else {
                        "0"
                    }

                }
            })
        }
        mBinding.illnessHistroyLy.setOnClickListener {
            // "无" starts out selected.
            val list = arrayListOf<SelectReyBean>().apply {
                add(SelectReyBean("无", true))
                add(SelectReyBean("水痘", false))
                add(SelectReyBean("皮肤病", false))
                add(SelectReyBean("肺炎", false))
                add(SelectReyBean("肝炎", false))
                add(SelectReyBean("哮喘", false))
                add(SelectReyBean("胃病", false))
                add(SelectReyBean("骨折", false))
                add(SelectReyBean("腮腺炎", false))
                add(SelectReyBean("湿疹", false))
                add(SelectReyBean("肾病", false))
                add(SelectReyBean("癫痫病", false))
                add(SelectReyBean("贫血", false))
                add(SelectReyBean("其他", false))
            }

            val dialog = BottomReySelectDialog(this, list)

            val builder = StringBuilder()
            dialog.setFinishLis {
                // Names of all items the dialog hands back are joined with "、", with no separator
                // after the last; 水痘 and 肺炎 give "水痘、肺炎".
                it.forEach { selectBean ->
                    if (it.indexOf(selectBean) != (it.size - 1)) {
                        builder.append(selectBean.name + "、")
                    } else {
                        builder.append(selectBean.name)
                    }
                }
                val tx = builder.toString()
                mBinding.illnessHistroyTv.text = tx
                illnessHistory = tx
            }
            dialog.show()
        }
        mBinding.selectTitleLay.setOnClickListener {
            val dialog = BottomReySelectDialog(this, Constans.relationData, true)
            dialog.setFinishLis {
                // Every item with selectStatus true overwrites contactTitle, so if more than one
                // is marked, the last one wins.
                it.forEach {
                    if (it.selectStatus) {
                        contactTitle = it.name
                        mBinding.joinSchoolBishopTv.text = contactTitle
                        mBinding.joinSchoolBishopTv.setTextColor(getColor(R.color.C777777))
                    }
                }
            }
            dialog.show()
        }
        // Passes the current country; a chosen value comes back in inputResult under
        // R.string.countries_text.
        mBinding.countriesLy.setOnClickListener {
            val intent = Intent(this, SelectCountryActivity::class.java)
            intent.putExtra("country", country)
            startActivity(intent)
        }
    }

    /**
     * Builds the request from the current field values in the constructor's positional order, so
     * the argument order must match AddChildReqBean; the relation is converted to its code here,
     * and the last two arguments are null.
     */
    internal fun addChild(imaStr: String) {
        val addChildReqBean = AddChildReqBean(
            imaStr,
            name,
            englishName,
            sex,
            birthday,
            nowAddress,
            childIdCard,
            registeredAddress,
            nativePlace,
            country,
            nation,
            bloodType,
            healthInfo,
            illnessHistory,
            allergicFood,
            allergicDrug,
            vaccine,
            healthRemark,
            titleStringToEnum(contactTitle), null, null
        )
        // On success, fetches the default child and school for the stored "RelativeId" and caches
        // it before opening MainActivity. If this second request fails, its error message is shown
        // and the screen stays open.
        mCompositeDisposable.add(NetService.net.addChild(addChildReqBean).subscribeOn(
            Schedulers.io()
        ).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe({
            mCompositeDisposable.add(NetService.net
                .getDefaultChildSchool(SPUtils.getInstance().getString("RelativeId", ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    SPUtils.getInstance().putString("CHILD_HEAD_IMA", result.data?.avatarUrl)
                    // Cached under fixed keys for other screens; default_school_data_key holds the
                    // whole returned data object as JSON.
                    SPUtils.getInstance().putString("CHILD_NAME", result.data?.childName)
                    SPUtils.getInstance().putString("contactTitle_key", result.data?.contactTitle)
                    SPUtils.getInstance().putString(
                        "contactType_key",
                        result.data?.contactType
                    )
                    SPUtils.getInstance()
                        .putString("default_school_data_key", Gson().toJson(result.data))
                    // Both branches open MainActivity and close this screen.
                    if (type == 1) {
                        startActivity(Intent(this, MainActivity::class.java))
                        finish()
                    } else {
                        startActivity(Intent(this, MainActivity::class.java))
                        finish()
                    }
                }, { error ->
                    ToastUtil.showTextToast(error.message.toString(), Gravity.CENTER)
                }))

        }, { error ->
            ToastUtil.showTextToast(error.message.toString(), Gravity.CENTER)
        }))
    }

    /**
     * Maps a relation title to its server code "1" to "22", e.g. "妈妈" gives "2" and "其他" gives
     * "22"; any other text, including "", gives "".
     */
    private fun titleStringToEnum(title: String): String {
        when (title) {
            "爸爸" -> return "1"
            "妈妈" -> return "2"
            "爷爷" -> return "3"
            "奶奶" -> return "4"
            "外公" -> return "5"
            "外婆" -> return "6"
            "伯父" -> return "7"
            "伯母" -> return "8"
            "叔叔" -> return "9"
            "婶婶" -> return "10"
            "姑父" -> return "11"
            "姑姑" -> return "12"
            "舅舅" -> return "13"
            "舅妈" -> return "14"
            "哥哥" -> return "15"
            "嫂嫂" -> return "16"
            "姐姐" -> return "17"
            "姐夫" -> return "18"
            "姨夫" -> return "19"
            "姨妈" -> return "20"
            "亲友" -> return "21"
            "其他" -> return "22"
            else -> return ""
        }
    }

    /**
     * Delegates to OSSManager for the object path the avatar is uploaded to.
     */
    internal fun createPicturePath(): String {
        return OSSManager.createPicturePath()
    }

    private fun goInputChild(title: String, data: String) {
        val intent = Intent(this, InputChildActivity::class.java)
        intent.putExtra("startTitle", title)
        intent.putExtra("data", data)
        startActivity(intent)
    }

    /**
     * Formats in the default locale as year-month-day, so 5 March 2019 becomes "2019-03-05".
     */
    private fun getTime(date: Date): String { //可根据需要自行截取数据显示
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    /**
     * Appends each "-" piece only if the text built so far does not already contain it, which
     * drops repeated names and empty pieces: "上海市-上海市-黄浦区" becomes "上海市黄浦区", and "A-B-" becomes
     * "AB". The test is by substring, so a piece found inside earlier text is dropped as well.
     */
    private fun addressToString(it: String?): String {
        var str = ""
        it?.split("-")?.forEach {
            if (!str.contains(it)) {
                str += it
            }
        }
        return str
    }

    /**
     * Builds a fresh one-column picker on each call; the listener receives the chosen row in
     * options1.
     */
    private fun showSingle(list: ArrayList<String>, lis: OnOptionsSelectListener) {
        val pvOptions = OptionsPickerBuilder(
            this,
            lis
        ).setDividerColor(getColor(R.color.C333333))
            .setTextColorCenter(getColor(R.color.C0095F6))
            .setContentTextSize(20)
            .build<String>()
        pvOptions.setPicker(list)
        pvOptions.show()
    }

    /**
     * 解析地址数据
     */
    private fun showAddress(it: OnOptionsSelectListener, defaultString: String? = null) {
        // Spaces are stripped from the whole asset text before parsing, including any inside
        // names.
        val tx = jsonUtil.getJson(
            this,
            "province_city_area.json"//assest目录下的json文件名
        ).replace(" ", "")
        Logger.d("json = " + tx)
        val list = Gson().fromJson(
            tx,
            Array<JsonCityBean>::class.java
        )
        options1Items = list.toList()
        // Fills the city and area lists province by province; the "" placeholders keep every index
        // aligned with options1Items.
        for (jsonCityBean in list) {
            val cityList = ArrayList<String>() //该省的所有城市列表
            val province_AreaList =
                ArrayList<ArrayList<String>>() //该省的所有地区列表（第三极）
            for (bean in jsonCityBean.cityList) {
                if (bean.name == null) {
                    cityList.add("")
                } else {
                    cityList.add(bean.name)
                }
                val cityAreaList = ArrayList<String>()
                if (bean.area == null || bean.area.size == 0) {
                    cityAreaList.add("") //防止三级数据有缺失导致显示不全
                } else {
                    cityAreaList.addAll(bean.area)
                }
                province_AreaList.add(cityAreaList)
            }

            // 添加城市数据
            options2Items.add(cityList)

            // 添加地区数据
            options3Items.add(province_AreaList)
        }

        val pvOptions = OptionsPickerBuilder(
            this,
            it
        ).setDividerColor(getColor(R.color.C333333))
            .setTextColorCenter(getColor(R.color.C0095F6))
            .setContentTextSize(20)
            .build<Any>()
        pvOptions.setPicker(options1Items, options2Items, options3Items)
        // Expects "province-city-area" with at least three pieces; an index stays 0 when no name
        // matches. Both callers in this class pass null, so they never reach this block.
        if (defaultString != null && defaultString?.length ?: 0 > 0 && defaultString != "null") {
            Logger.d("it = " + defaultString)
            val defaultItem = defaultString.split("-")

            var provinceIndex = 0
            var cityIndex = 0
            var areaIndex = 0
            options1Items.forEach {
                if (defaultItem[0] == it.name) {
                    provinceIndex = options1Items.indexOf(it)
                }
            }
            options2Items[provinceIndex].forEach {
                if (defaultItem[1] == it) {
                    cityIndex = options2Items[provinceIndex].indexOf(it)
                }
            }
            options3Items[provinceIndex][cityIndex].forEach {
                if (defaultItem[2] == it) {
                    areaIndex = options3Items[provinceIndex][cityIndex].indexOf(it)
                }
            }
            pvOptions.setSelectOptions(provinceIndex, cityIndex, areaIndex)//选中地区
        }
        pvOptions.show()
    }

    override fun observer() {

    }

    override fun initData() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the avatar picker's result is handled; its first image is shown as a circle in
        // headIma.
        if (requestCode == cameraCode) {
            // 图片选择结果回调
            localMedia = PictureSelector.obtainSelectorList(data)
            if (localMedia != null) {
                if (localMedia!!.size > 0) {
                    GlideUtil.loadCircleIma(
                        mBinding.headIma,
                        localMedia!![0].realPath
                    )
                } else {
                    // An empty selection clears localMedia, so it is either null or non-empty.
                    localMedia = null
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Receives (label, value) pairs on the main thread. The label is compared with the same string
     * resources used to open the input screens, so a change to a label must be matched on the
     * sending side; pairs with unknown labels are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun inputResult(data: Pair<String, String>) {
        when (data.first) {
            getString(R.string.name_text) -> {
                mBinding.nickTv.text = data.second
                name = data.second
                mBinding.nickTv.setTextColor(getColor(R.color.C777777))

            }

            getString(R.string.english_name) -> {
                mBinding.englishNameTv.text = data.second
                englishName = data.second
                mBinding.englishNameTv.setTextColor(getColor(R.color.C777777))

            }

            getString(R.string.now_adress_text) -> {
                mBinding.nowAdressTv.text = data.second
                nowAddress = data.second
                mBinding.nowAdressTv.setTextColor(getColor(R.color.C777777))
            }

            getString(R.string.child_id_card) -> {
                mBinding.childIdCardTv.text = data.second
                childIdCard = data.second
                mBinding.childIdCardTv.setTextColor(getColor(R.color.C777777))
            }

            getString(R.string.allergy_food) -> {
                mBinding.allergyFoodTv.text = data.second
                allergicFood = data.second
                mBinding.allergyFoodTv.setTextColor(getColor(R.color.C777777))
            }

            getString(R.string.allergy_drug) -> {
                mBinding.allergyDrugTv.text = data.second
                allergicDrug = data.second
                mBinding.allergyDrugTv.setTextColor(getColor(R.color.C777777))
            }

            // Health remark is optional, so its label color is left unchanged.
            getString(R.string.health_remark) -> {
                mBinding.healthRemarkTv.text = data.second
                healthRemark = data.second
            }

            getString(R.string.countries_text) -> {
                // An empty country string leaves the previous country in place.
                if (data.second.length > 0) {
                    mBinding.countriesTv.text = data.second
                    country = data.second
                }
            }
        }
    }

    override fun viewModelClass(): Class<EmptyViewModel> {
        return EmptyViewModel::class.java
    }


    /**
     * Inflates the layout without a parent; the base class is expected to use this as the screen's
     * binding.
     */
    override fun getBinding(): ActivityAddChildBinding {
        return ActivityAddChildBinding.inflate(LayoutInflater.from(this))
    }
}
