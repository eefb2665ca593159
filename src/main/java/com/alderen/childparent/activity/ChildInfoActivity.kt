/*
 * Lets a parent view and edit a child's profile field by field, and shows the class the child is
 * bound to. initView reads the stored school binding and wires every row. Pickers, dialogs and the
 * gallery act in place, while text rows open InputChildActivity and are applied when EventBus
 * delivers a Pair to inputResult. Each edit goes out through changeChildInfo as a single-key map,
 * and every reply, success or failure, reloads the whole profile through initData, which also runs
 * on each onResume. Network calls are added to mCompositeDisposable, and the EventBus registration
 * made in initView is undone in onDestroy.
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
import com.alderen.childparent.base.BaseActivity
import com.alderen.childparent.bean.Constans
import com.alderen.childparent.bean.DefaultSchoolRes
import com.alderen.childparent.bean.JsonCityBean
import com.alderen.childparent.bean.SelectReyBean
import com.alderen.childparent.databinding.ActivityChildInfoBinding
import com.alderen.childparent.dialog.BottomReySelectDialog
import com.alderen.childparent.dialog.PermissionToDoDialog
import com.alderen.childparent.util.GlideEngine
import com.alderen.childparent.util.GlideUtil
import com.alderen.childparent.util.IOSSListener
import com.alderen.childparent.util.JsonUtil
import com.alderen.childparent.util.LuBanUtil
import com.alderen.childparent.util.OSSManager
import com.alderen.childparent.util.SPUtils
import com.alderen.childparent.util.ToastUtil
import com.alderen.childparent.util.log.Logger
import com.alderen.childteacher.dialog.ConfirmDialog
import com.alderen.childteacher.net.NetService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import com.alderen.childparent.dialog.SelectTypeDialog

/**
 * Screen for the child's profile; the view binding and mCompositeDisposable come from
 * BaseActivity.
 */
class ChildInfoActivity : BaseActivity<ActivityChildInfoBinding>() {
    /**
     * School binding parsed from the stored JSON. Gson returns null for an empty string, which is
     * what exitClass writes, so after leaving a class the school section is not filled.
     */
    var defaultData: DefaultSchoolRes? = null
    /**
     * Province level of the address picker, replaced from the bundled JSON each time showAddress
     * runs; the address listeners index it with options1.
     */
    private var options1Items: List<JsonCityBean> = ArrayList()
    /**
     * City names per province, index i belonging to options1Items[i]; read with
     * [options1][options2] when an address is built.
     */
    private val options2Items = ArrayList<ArrayList<String>>()
    /**
     * Area names per city per province, read with [options1][options2][options3].
     */
    private val options3Items = ArrayList<ArrayList<ArrayList<String>>>()
    /**
     * Request code that ties the gallery launched from the avatar row to the matching branch in
     * onActivityResult.
     */
    private val cameraCode = 333
    /**
     * Last gallery selection; only its first entry is used for the avatar.
     */
    private var localMedia: ArrayList<LocalMedia>? = null
    private val jsonUtil = JsonUtil()

    override fun initView() {
        EventBus.getDefault().register(this)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR //设置字体颜色深色
        window.statusBarColor = getColor(R.color.white)
        mBinding.backIma.setOnClickListener {
            finish()
        }
        //判断是否绑定班级
        defaultData = Gson().fromJson(
            SPUtils.getInstance().getString("default_school_data_key"),
            DefaultSchoolRes::class.java
        )

        // The school section is filled only when a binding exists and both campusName and
        // className are non-empty; otherwise schoolInfoLay keeps the visibility the layout gives
        // it.
        if (defaultData != null) {
            if (defaultData!!.campusName != null && defaultData!!.campusName.isNotEmpty() && defaultData!!.className != null && defaultData!!.className!!.isNotEmpty()) {
                mBinding.schoolInfoLay.visibility = View.VISIBLE
                mBinding.schoolNameTv.text = defaultData!!.campusName
                mBinding.classNameTv.text = defaultData!!.gradeName + "-" + defaultData!!.className
                // Status codes: "2" shows the under-review text, "1" or "3" show the enrolled
                // label, and "4" shows the rejected text; any other value leaves statusTv
                // unchanged.
                if (defaultData!!.status == "2") { //申请中
                    mBinding.statusTv.text = getString(R.string.under_review)
                } else if (defaultData!!.status == "3" || defaultData!!.status == "1") {  // 1 审核通过 3 通过审核
                    mBinding.statusTv.text = "已入学"
                } else if (defaultData!!.status == "4") {// 4已拒绝
                    mBinding.statusTv.text = getString(R.string.check_not_result)
                }
                //显示三点
                if (defaultData!!.contactType == "1" && (defaultData!!.status == "3" || defaultData!!.status == "1")) {
                    // The more button appears only when contactType is "1" and the child is
                    // admitted (status "1" or "3"); for example, contactType "2" with status "3"
                    // hides it.
                    mBinding.addMore.visibility = View.VISIBLE
                } else {
                    mBinding.addMore.visibility = View.GONE
                }
            }
        }
        mBinding.addMore.setOnClickListener {
            // The type dialog gets an empty first tip and "leave class" as the second; only a
            // selection of 2 acts, and it asks for confirmation before exitClass runs.
            val dialog = SelectTypeDialog(this)
            dialog.setFirstTip("")
            dialog.setSecondTip("退出班级")
            dialog.setSelectListener {
                if (it == 2) {//退出班级
                    val dialog = ConfirmDialog(this)
                    dialog.setTitle("确定退出“${defaultData?.gradeName}-${defaultData?.className}”？")
                    dialog.setTip("退出班级后，将无法看到宝贝在校照片，无法接收和查看学校的任何信息")
                    dialog.setSuccess {
                        exitClass()
                    }
                    dialog.show()
                }
            }
            dialog.show()
        }
        // Avatar editing runs in two steps: an optional explanation dialog, then the PermissionX
        // request whose callback opens the gallery.
        mBinding.headPictureLy.setOnClickListener { //图片编辑
            //权限
            if (Build.MANUFACTURER.equals("Huawei", true) || Build.MANUFACTURER.equals(
                    "honor",
                    true
                )
            ) {
                //读取权限

                if (!checkGalleryPermission()) {
                    Logger.d("ToastUtil.showTextToastLong ")

                    // For two manufacturers, matched case-insensitively on Build.MANUFACTURER, the
                    // storage explanation dialog is shown when READ_EXTERNAL_STORAGE is not yet
                    // granted, before the system request below; other devices, and already-granted
                    // cases, only log.
                    val dialog = PermissionToDoDialog(this)
                    dialog.setTip(
                        "存储使用权限说明：用于访问手机相册的照片"
                    )
                    dialog.show()
                } else {
                    Logger.d("Build.MANUFACTURER " + " 存储使用权限说明")
                }

            } else {
                Logger.d("Build.MANUFACTURER " + Build.MANUFACTURER)
            }

            // The legacy storage permissions and the newer per-media permissions go into one list,
            // so the same request covers older and newer Android releases.
            val permissionsInterest = ArrayList<String>()
            //读取权限
            permissionsInterest.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            permissionsInterest.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            permissionsInterest.add(Manifest.permission.READ_MEDIA_IMAGES)
            permissionsInterest.add(Manifest.permission.READ_MEDIA_VIDEO)

            // When the request finishes, the callback opens a single-image gallery without a
            // camera tile, and the pick returns to onActivityResult under cameraCode.
            PermissionX.init(this)
                .permissions(permissionsInterest)
                .request { allGranted, grantedList, deniedList ->
                    PictureSelector.create(this@ChildInfoActivity)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(
                            GlideEngine.createGlideEngine()

                        )
                        .setMaxSelectNum(1)
                        .isDisplayCamera(false)
                        .forResult(cameraCode)
                }
        }
        mBinding.selectTitleLay.setOnClickListener {//亲属关系
            // The stored code is the picked item's 1-based position in Constans.relationData, e.g.
            // the third entry sends "3"; initData maps it back with index code - 1, so the list
            // order must not change.
            val dialog = BottomReySelectDialog(this, Constans.relationData, true)
            dialog.setFinishLis {
                // Every entry with selectStatus set updates the label and sends its own request.
                it.forEach { select ->
                    if (select.selectStatus) {
                        mBinding.joinSchoolBishopTv.text = select.name
                        changeChildInfo(
                            "contactTitle",
                            (Constans.relationData.indexOf(select) + 1).toString()
                        )
                    }
                }
            }
            dialog.show()
        }
        //昵称
        mBinding.nickLy.setOnClickListener {
            // Each text row goes through goInputChild. The title resource passed here is the same
            // one inputResult compares against, so a row's title and its branch there must stay
            // paired.
            goInputChild(getString(R.string.name_text), mBinding.nickTv.text.toString())
        }
        //英文名
        mBinding.englishNameLy.setOnClickListener {
            goInputChild(getString(R.string.english_name), mBinding.englishNameTv.text.toString())
        }
        //现居住地址
        mBinding.nowAdressLy.setOnClickListener {
            goInputChild(getString(R.string.now_adress_text), mBinding.nowAdressTv.text.toString())
        }
        //身份证号
        mBinding.childIdCardLy.setOnClickListener {
            goInputChild(getString(R.string.child_id_card), mBinding.childIdCardTv.text.toString())
        }
        //过敏食物
        mBinding.allergyFoodLy.setOnClickListener {
            goInputChild(getString(R.string.allergy_food), mBinding.allergyFoodTv.text.toString())
        }
        //过敏药物
        mBinding.allergyDrugLy.setOnClickListener {
            goInputChild(getString(R.string.allergy_drug), mBinding.allergyDrugTv.text.toString())
        }
        //健康备注
        mBinding.healthRemarkLy.setOnClickListener {
            goInputChild(getString(R.string.health_remark), mBinding.healthRemarkTv.text.toString())
        }
        //性别
        mBinding.sexLy.setOnClickListener {
            // Sex is sent as position + 1: "男" (male) sends "1" and "女" sends "2"; showSingle
            // hands the picked row index to the listener as options1.
            val list = arrayListOf("男", "女")
            showSingle(list) { options1, option2, options3, v ->
                val item = list[options1]
                mBinding.sexTv.text = item
                changeChildInfo("sex", (options1 + 1).toString())
            }
        }
        //出生日期
        mBinding.birthdayLy.setOnClickListener {
            val startDate: Calendar = Calendar.getInstance()
            // Kotlin's indexed set calls Calendar.set(year, month, day) with a zero-based month,
            // so these two lines give the picker its lower and upper bounds.
            startDate[1900, 1] = 23
            val endDate: Calendar = Calendar.getInstance()
            endDate[2027, 2] = 28

            //时间选择器
            val pvTime = TimePickerBuilder(
                this
            ) { date, v -> //选中事件回调
                val time = getTime(date)
                // The picker shows only year, month and day columns. The picked date is formatted
                // by getTime as yyyy-MM-dd, and that same string is both shown and sent as
                // birthday.
                mBinding.birthdayTv.text = time
                changeChildInfo("birthday", time)
            }
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setRangDate(startDate, endDate)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build()
            pvTime.show()
        }
        //户籍省市
        mBinding.registeredPermanentLy.setOnClickListener {
            //加载逻辑
            showAddress(
                OnOptionsSelectListener { options1, options2, options3, v ->
                    var address = ""
                    //返回的分别是三个级别的选中位置
                    address = (if (options1Items.size > 0)
                        options1Items[options1].pickerViewText
                    else "") +
                            "-"
                    // The address is built as province-city-area, with each part empty when its
                    // list is empty, so the value always has two dashes; positions (0,1,2) give
                    // "P-C-A" from options1Items[0], options2Items[0][1] and
                    // options3Items[0][1][2].
                    address += if (options2Items.size > 0 && options2Items[options1].size > 0)
                        options2Items[options1][options2]
                    else
                        ""
                    address += "-" + if (options2Items.size > 0 && options3Items[options1].size > 0
                        && options3Items[options1][options2].size > 0)
                        options3Items[options1][options2][options3]
                    else
                        ""

                    // The raw dashed form is sent as domicileAddress, while the label shows the
                    // compact form from addressToString, e.g. "X-X-Y" displays as "XY".
                    mBinding.registeredPermanentTv.text = addressToString(address)
                    changeChildInfo("domicileAddress", address)
                },
                null

            )
        }
        //籍贯
        mBinding.nativePlaceLy.setOnClickListener {
            // Same assembly as the domicile picker, with the result stored under nativeAddress.
            showAddress(
                OnOptionsSelectListener { options1, options2, options3, v ->
                    var address = ""
                    //返回的分别是三个级别的选中位置
                    address = (if (options1Items.size > 0)
                        options1Items[options1].pickerViewText
                    else "") +
                            "-"
                    address += if (options2Items.size > 0 && options2Items[options1].size > 0)
                        options2Items[options1][options2]
                    else
                        ""
                    address += "-" + if (options2Items.size > 0 && options3Items[options1].size > 0
                        && options3Items[options1][options2].size > 0
                    )
                        options3Items[options1][options2][options3]
                    else
                        ""

                    mBinding.nativePlaceTv.text = addressToString(address)
                    changeChildInfo("nativeAddress", address)
                },
                null

            )
        }
        mBinding.nationLy.setOnClickListener {
            // Nation is sent as the picked name itself rather than as a numeric code.
            showSingle(Constans.nationLis) { options1, option2, options3, v ->
                mBinding.nationTv.text = Constans.nationLis[options1]
                changeChildInfo("nation", Constans.nationLis[options1])
            }
        }
        //血型
        mBinding.bloodTypeLy.setOnClickListener {//血型
            val list =
                arrayListOf("A血型", "B血型", "AB血型", "O血型", "未知血型", "其他血型")
            showSingle(list) { options1, option2, options3, v ->
                val item = list[options1]
                mBinding.bloodTypeTv.text = item
                // Blood type is sent as position + 1, e.g. "O血型" at index 3 sends "4".
                changeChildInfo("bloodType", (options1 + 1).toString())
            }
        }
        //健康状况
        mBinding.healthInfoLy.setOnClickListener {
            val list = arrayListOf("健康", "有先天疾病", "有手术史")
            showSingle(list) { options1, option2, options3, v ->
                mBinding.healthInfoTv.text = list[options1]
                // Health state uses the same position + 1 code: "健康" (healthy) sends "1".
                changeChildInfo("physicalState", (options1 + 1).toString())
            }
        }
        //既往病史
        mBinding.illnessHistroyLy.setOnClickListener {
            // The medical-history list starts with "无" (none) marked selected and every other
            // entry unselected.
            val lis: ArrayList<SelectReyBean> = arrayListOf()
            lis.add(SelectReyBean("无", true))
            lis.add(SelectReyBean("水痘", false))
            lis.add(SelectReyBean("皮肤病", false))
            lis.add(SelectReyBean("肺炎", false))
            lis.add(SelectReyBean("肝炎", false))
            lis.add(SelectReyBean("哮喘", false))
            lis.add(SelectReyBean("胃病", false))
            lis.add(SelectReyBean("骨折", false))
            lis.add(SelectReyBean("腮腺炎", false))
            lis.add(SelectReyBean("湿疹", false))
            lis.add(SelectReyBean("肾病", false))
            lis.add(SelectReyBean("癫痫病", false))
            lis.add(SelectReyBean("贫血", false))
            lis.add(SelectReyBean("其他", false))
            val dialog = BottomReySelectDialog(this, lis)
            // The callback's list is joined with "、", using indexOf to find the last entry, so
            // [水痘, 肺炎] becomes "水痘、肺炎"; the joined text is both shown and sent as sufferedDisease.
            dialog.setFinishLis {
                val builder = StringBuilder()
                it.forEach { selectReyBean ->
                    if (it.indexOf(selectReyBean) != it.size - 1)
                        builder.append(selectReyBean.name + "、")
                    else
                        builder.append(selectReyBean.name)
                }
                val item = builder.toString()
                mBinding.illnessHistroyTv.text = item
                changeChildInfo("sufferedDisease", item)
            }
            dialog.show()
        }
        //是否接种疫苗
        mBinding.vaccineLy.setOnClickListener {
            val list = arrayListOf("是", "否")
            showSingle(list) { options1, option2, options3, v ->
                mBinding.vaccineTv.text = list[options1]
                // Vaccination becomes a flag: "是" (yes) at index 0 sends "1" and "否" sends "0".
                changeChildInfo("vaccinatedComplete", if (options1 == 0) "1" else "0")
            }
        }
        //所属国家
        mBinding.countriesLy.setOnClickListener {
            // The current country label is passed as the "country" extra; a change is applied only
            // when inputResult receives a Pair keyed by countries_text.
            val intent = Intent(this, SelectCountryActivity::class.java)
            intent.putExtra("country", mBinding.countriesTv.text.toString())
            startActivity(intent)
        }
    }

    //退出班级
    fun exitClass() {
        // Leaving the class clears the stored binding by writing an empty string, hides the school
        // section, opens MainActivity and closes this screen; on failure only a toast with the
        // error message appears.
        mCompositeDisposable.add(NetService.net.exitClass()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                SPUtils.getInstance().putString("default_school_data_key", "")

                mBinding.schoolInfoLay.visibility = View.GONE
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }, {
                ToastUtil.showTextToast(
                    it.message.toString(),
                    Gravity.CENTER
                )
            }))
    }


    override fun getBinding() = ActivityChildInfoBinding.inflate(LayoutInflater.from(this))


    override fun onResume() {
        // Reloading on every resume refreshes the fields after returning from the input and
        // country screens, and also does the first load after creation.
        super.onResume()
        initData()
    }

    fun initData() {
        // Fills every row from the server profile; the avatar path is first turned into a
        // presigned URL by OSSManager and then loaded through GlideUtil.
        mCompositeDisposable.add(NetService.net.getChildInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val data = it.data
                GlideUtil.loadCircleIma(
                    mBinding.headIma,
                    OSSManager.presignPublicObjectURL(data?.avatarUrl.toString())
                )
                mBinding.nickTv.text = data?.childName
                mBinding.englishNameTv.text = data?.englishName
                mBinding.sexTv.text = data?.sexToString
                mBinding.birthdayTv.text = data?.birthday
                mBinding.childIdCardTv.text = data?.idCard
                mBinding.nowAdressTv.text = data?.currentAddress
                try {
                    // The first-contact line is the relation name for firstContactTitle (1-based,
                    // like contactTitle) followed directly by the phone number; a null,
                    // non-numeric or out-of-range code throws, is logged, and leaves the earlier
                    // text.
                    mBinding.firstParentTv.text = Constans.relationData[(data?.firstContactTitle!!.toInt()) - 1].name +
                            data?.firstContactPhoneNumber
                } catch (e: Exception) {
                    Logger.w("e  = " + e)
                }
                try {
                    // Same 1-based mapping for the current user's own relation; a failure only
                    // logs and keeps the previous label.
                    mBinding.joinSchoolBishopTv.text = Constans.relationData[(data?.contactTitle!!.toInt()) - 1].name
                } catch (e: Exception) {
                    Logger.w("e  = " + e)
                }
                // Country, nation, sufferedDisease and remark overwrite their labels only when
                // non-empty, so layout defaults stay for missing values; the other fields are set
                // even when null.
                if (!data?.country.isNullOrEmpty()) {
                    mBinding.countriesTv.text = data?.country
                }
                if (!data?.nation.isNullOrEmpty()) {
                    mBinding.nationTv.text = data?.nation
                }
                mBinding.registeredPermanentTv.text = data?.domicileAddress
                mBinding.nativePlaceTv.text = data?.nativeAddress
                mBinding.bloodTypeTv.text = data?.bloodTypeToString
                mBinding.healthInfoTv.text = data?.healthyToString
                if (!data?.sufferedDisease.isNullOrEmpty()) {
                    mBinding.illnessHistroyTv.text = data?.sufferedDisease
                }
                mBinding.allergyFoodTv.text = data?.foodAllergy
                mBinding.allergyDrugTv.text = data?.drugAllergy
                mBinding.vaccineTv.text = data?.vaccinatedToString
                if (!data?.remark.isNullOrEmpty()) {
                    mBinding.healthRemarkTv.text = data?.remark
                }

            }, {
                ToastUtil.showTextToast(
                    it.message.toString(),
                    Gravity.CENTER
                )
            }))
    }

    //省市区选择器
    private fun showAddress(lis: OnOptionsSelectListener, defaultString: String?) {
        // Parses the bundled province_city_area.json, with spaces stripped, into the three picker
        // levels, builds a three-column picker with the caller's listener, optionally preselects a
        // dashed default, and shows it.
        val json = jsonUtil.getJson(this, "province_city_area.json").replace(" ", "")
        Logger.d("json = " + json)
        val gson = Gson()
        val listBean = gson.fromJson(json, Array<JsonCityBean>::class.java)
        // options1Items is replaced, while the city and area lists are appended per province
        // below, so index i of options2Items and options3Items pairs with province i.
        options1Items = listBean.toList()


        for (jsonBean in listBean) {
            val cityList: MutableList<JsonCityBean.CityBean> = jsonBean.getCityList()
            val cityNames = ArrayList<String>()
            val cityAreas = ArrayList<ArrayList<String>>()
            for (city: JsonCityBean.CityBean in cityList) {
                val cityName = city.getName()

                // A null city name becomes "" and a city with no areas gets a single "" entry, so
                // every parent has at least one child and each picker column has something to
                // show.
                if (cityName == null) {
                    cityNames.add("")
                } else {
                    cityNames.add(cityName)
                }

                val areaList = ArrayList<String>()
                val areas = city.getArea()
                if (areas == null || areas.size == 0) {
                    areaList.add("")
                } else {
                    areaList.addAll(areas)
                }
                cityAreas.add(areaList)
            }
            options2Items.add(cityNames)
            options3Items.add(cityAreas)
        }


        val pvOptions = OptionsPickerBuilder(
            this,
            lis

        )
            .setDividerColor(getColor(R.color.C333333))
            .setTextColorCenter(getColor(R.color.C0095F6)) //设置选中项文字颜色
            .setContentTextSize(20)
            .build<Any>()

        pvOptions.setPicker(options1Items, options2Items, options3Items)
        // A default such as "P-C-A" is split on "-" and each part is matched by name at its level;
        // a part with no match keeps index 0, and an empty string or the text "null" skips
        // preselection.
        if (defaultString != null) {
            if (defaultString.isNotEmpty() && defaultString != "null") {

                Logger.d("it = " + defaultString)
                val strings = defaultString.split("-")
                var op1 = 0
                //省
                options1Items.let {
                    it.forEach {
                        if (strings[0] == it.name) {
                            op1 = options1Items.indexOf(it)
                        }
                    }
                }
                //市
                var op2 = 0
                options2Items[op1].let {
                    it.forEach {
                        if (strings[1] == it) {
                            op2 = options2Items[op1].indexOf(it)
                        }
                    }
                }
                //县/区
                var op3 = 0
                options3Items[op1][op2].let {
                    it.forEach {
                        if (strings[2] == it) {
                            op3 = options3Items[op1][op2].indexOf(it)
                        }
                    }
                }
                pvOptions.setSelectOptions(op1, op2, op3)
            }
        }
        pvOptions.show()
    }

    //地址转化为字符
    private fun addressToString(address: String?): String {
        // Joins the dashed parts, skipping any part already contained in the result; empty parts
        // are skipped too, since every string contains "". So "X-X-Y" gives "XY", "X--" gives "X",
        // and null gives "".
        var select = ""
        if (address != null) {
            val strings = address.split("-")
            strings.forEach { city ->
                if (!select.contains(city)) {
                    select += city
                }
            }
        }
        return select
    }

    //时间转化为字符
    private fun getTime(date: Date): String {
        // Uses the device's default locale and time zone, giving a four-digit year and two-digit
        // month and day joined by dashes.
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    //改变孩子信息 params 参数名，value 参数值
    fun changeChildInfo(params: String, value: String) {
        // Sends exactly one field per request, as a single-entry map keyed by the server field
        // name. Both success and failure call initData, so labels already changed locally are
        // overwritten by the reloaded profile.
        val hashMap: HashMap<String, String> = HashMap<String, String>()
        hashMap.put(params, value)
        mCompositeDisposable.add(NetService.net.changeChildInfo(hashMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                initData()
            }, {
                ToastUtil.showTextToast(
                    it.message.toString(),
                    Gravity.CENTER
                )
                initData()
            })
        )
    }

    //打开输入页面
    private fun goInputChild(title: String, data: String) {
        // Opens the text editor with "startTitle" (the row's title) and "data" (the current text);
        // this screen applies an edited value only when inputResult receives a Pair whose first
        // element equals that title.
        val intent = Intent(this, InputChildActivity::class.java)
        intent.putExtra("startTitle", title)
        intent.putExtra("data", data)
        startActivity(intent)
    }

    /**
     * Handles Pair(title, value) events on the main thread; the title selects the server field by
     * comparing with the same string resources used in goInputChild, and unmatched titles are
     * ignored. Country is applied only for a non-empty value, while the other fields send even an
     * empty one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun inputResult(data: Pair<String, String>) {
        //昵称
        if (data.first == getString(R.string.name_text)) {
            mBinding.nickTv.text = data.second
            changeChildInfo("childName", data.second)
        } else if (data.first == getString(R.string.english_name)) {//英文
            mBinding.englishNameTv.text = data.second
            changeChildInfo("englishName", data.second)
        } else if (data.first == getString(R.string.now_adress_text)) {//现居地址
            mBinding.nowAdressTv.text = data.second
            changeChildInfo("currentAddress", data.second)
        } else if (data.first == getString(R.string.child_id_card)) {//身份证
            mBinding.childIdCardTv.text = data.second
            changeChildInfo("idCard", data.second)
        } else if (data.first == getString(R.string.allergy_food)) {//过敏食物
            mBinding.allergyFoodTv.text = data.second
            changeChildInfo("foodAllergy", data.second)
        } else if (data.first == getString(R.string.allergy_drug)) {//过敏药物
            mBinding.allergyDrugTv.text = data.second
            changeChildInfo("drugAllergy", data.second)
        } else if (data.first == getString(R.string.health_remark)) {//健康备注
            mBinding.healthRemarkTv.text = data.second
            changeChildInfo("remark", data.second)
        } else if (data.first == getString(R.string.countries_text) && data.second.isNotEmpty()) {//所属国籍
            mBinding.countriesTv.text = data.second
            changeChildInfo("country", data.second)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the subscriber registered in initView, so events stop reaching a destroyed
        // activity.
        EventBus.getDefault().unregister(this)
    }

    //照片选择器保存
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)


        // Only cameraCode results are handled. The first picked image is shown at once as a local
        // preview, compressed with LuBanUtil, uploaded by OSSManager to a path from
        // createPicturePath, and the returned URL is saved as avatarUrl, whose reload then shows
        // the server image.
        if (requestCode == cameraCode) {
            localMedia = PictureSelector.obtainSelectorList(data)
            // A null or empty selection does nothing, so the preview and the server avatar stay as
            // they were.
            if (localMedia != null && (localMedia?.size ?: 0) > 0) {
                GlideUtil.loadCircleIma(mBinding.headIma, localMedia!![0].realPath)
                //压缩图片
                LuBanUtil().compressImage(localMedia?.get(0)!!.realPath,
                    { file ->
                        if (file != null) {
                            OSSManager.upLoadFile(
                                file.absolutePath,
                                OSSManager.createPicturePath(),
                                object : IOSSListener {
                                    override fun success(url: String) {
                                        changeChildInfo("avatarUrl", url)
                                    }

                                    override fun progress(currentSize: Long, totalSize: Long) {

                                    }

                                    override fun error() {
                                        // Upload failure and compression failure show the same
                                        // retry toast, and no avatarUrl change is sent.
                                        ToastUtil.showTextToast("上传图片异常，请重试", null)
                                    }

                                })

                        }
                    },
                    {
                        ToastUtil.showTextToast("上传图片异常，请重试", null)
                    }
                )
            }

        }

    }

    /**
     * Single-column picker shared by the sex, nation, blood-type, health and vaccine rows; their
     * listeners read only options1, the picked row index.
     */
    private fun showSingle(list: ArrayList<String>, lis: OnOptionsSelectListener) {
        val single = OptionsPickerBuilder(this, lis)
            .setDividerColor(getColor(R.color.C333333))
            .setTextColorCenter(getColor(R.color.C0095F6)) //设置选中项文字颜色
            .setContentTextSize(20)
            .build<String?>()
        single.setPicker(list as MutableList<String>?)
        single.show()
    }

    //使用文档权限
    private fun checkGalleryPermission(): Boolean {

        // Checks only READ_EXTERNAL_STORAGE; the result decides whether the explanation dialog
        // appears before the PermissionX request.
        val permissionCheck = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        Logger.d("checkGalleryPermission    $permissionCheck")
        return permissionCheck == PackageManager.PERMISSION_GRANTED
    }

}
