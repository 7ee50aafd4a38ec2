/*
 * Shows a contact list with a letter index beside it. customerCreate hides the base condition bar,
 * sets up the search and school selectors, builds the contact list and the letter index, then
 * loads data. Refresh, search and school selection each call requestPersonList. requestPersonList
 * asks the view model for student or teacher contacts depending on the user type. The
 * personListMLD observer fills both adapters, and tapping a letter scrolls the contact list to the
 * first person under that letter.
 */
package com.ek.other.constact.activity

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.BaseApp
import com.ek.commenlib.activity.BaseConditionActivity
import com.ek.commenlib.adapter.LetterAdapter
import com.ek.commenlib.databinding.LetterContactLayoutBinding
import com.ek.commenlib.utils.LetterUtils
import com.ek.commenlib.utils.ToastUtils
import com.ek.databaselib.model.ConditionBean
import com.ek.databaselib.model.Person
import com.ek.other.R
import com.ek.other.constact.adapter.ContactAdapter
import com.ek.other.model.OtherDataViewModel
import com.ek.other.utils.DataOther

//通讯录
class ContactActivity : BaseConditionActivity() {
    private lateinit var mBinding: LetterContactLayoutBinding
    private lateinit var mViewModel: OtherDataViewModel
    private lateinit var adapter: ContactAdapter
    private lateinit var adapterLetter: LetterAdapter
    private lateinit var mPersonListManager: LinearLayoutManager
    private var letterList = ArrayList<String>()

    override fun getTitleBarText(): String {
        // Uses the "title" extra from the launching intent, and falls back to the default text
        // when that extra is absent.
        return intent.getStringExtra("title") ?: "通讯录"
    }

    override fun getAppCompatActivity(): AppCompatActivity {
        return this
    }

    override fun initConditionBean(): ConditionBean {
        return DataOther.initConditionBean()
    }

    override fun getLayoutView(): View {
        mBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.letter_contact_layout, null, false)
        return mBinding.root
    }

    override fun customerCreate(savedInstanceState: Bundle?) {
        mViewModel = ViewModelProvider(this).get(OtherDataViewModel::class.java)
        mBaseBinding.baseCondition.root.visibility = View.GONE
        searchInputListener()
        //选择学校点击事件
        selectSchool(mBinding.selectSchoolContactTv)
        //刷新功能
        mBinding.swipeContactBase.setColorSchemeColors(Color.BLUE, Color.GREEN, Color.YELLOW)
        // Pull-to-refresh repeats the same request with the current mCondition.
        mBinding.swipeContactBase.setOnRefreshListener { requestPersonList() }
        //通讯人列表
        personListContainer()
        //字母索引
        initLetterWidget()
        //请求数据
        requestPersonList()
    }

    //通讯人数据显示
    private fun personListContainer() {
        mPersonListManager = LinearLayoutManager(this)
        this.mBinding.recyclerContactBase.layoutManager = mPersonListManager
        adapter = ContactAdapter()
        mBinding.recyclerContactBase.adapter = adapter
        adapter.setOnItemClickListener { _, _, position -> callPhone(adapter.data[position]) }

        // An empty or null result installs the empty view before setList runs. adapterLetter is
        // assigned later in customerCreate, but LiveData holds delivery until the activity has
        // started, so it is set by the time this runs.
        mViewModel.personListMLD.observe(this, { list ->
            if (list.isNullOrEmpty()) {
                val emptyView = layoutInflater.inflate(R.layout.empty_data_layout, null, false)
                adapter.setEmptyView(emptyView)
            }
            adapter.setList(list)
            // The field is replaced on every update, and the letter click handler reads this same
            // field, so its positions match what adapterLetter shows.
            letterList = LetterUtils().formatLetterList(list, letterList)
            adapterLetter.setList(letterList)
        })
    }

    //调用系统电话
    private fun callPhone(person: Person) {
        val intent = Intent(Intent.ACTION_DIAL)
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
        // no call permission is required.
        val uri = Uri.parse("tel:" + person.mobile)
        intent.data = uri
        startActivity(intent)
    }

    //初始化字母展示
    private fun initLetterWidget() {
        mBinding.recyclerContactLetter.layoutManager = LinearLayoutManager(this)
        adapterLetter = LetterAdapter()
        mBinding.recyclerContactLetter.adapter = adapterLetter
        //点击字母跳转到对应联系人
        adapterLetter.setOnItemClickListener { _, _, position ->
            val letter = letterList[position]
            // Finds the first person whose abbreviation equals the tapped letter; indexOfFirst
            // returns -1 when nobody matches.
            val index = adapter.data.indexOfFirst { it.abbreviation == letter }
            ToastUtils.showToast(this, letter)
            // An offset of 0 puts the matching person at the top of the visible list.
            mPersonListManager.scrollToPositionWithOffset(index, 0)
        }
    }

    //请求人信息
    private fun requestPersonList() {
        // A userType of 4 shows the school selector and sends the whole condition for student
        // contacts. Any other value, including a missing user, sends only the condition's userName
        // for teacher contacts.
        val userType = BaseApp.getUserBean()?.userType
        if (userType == 4) {
            mBinding.selectSchoolContactTv.visibility = View.VISIBLE
            mViewModel.getStudentContact(mBinding.swipeContactBase, mCondition)
        } else {
            mViewModel.getTeacherContact(mBinding.swipeContactBase, mCondition?.userName)
        }
    }

    /**
     * The content argument is not read here; the request is built from mCondition.
     */
    override fun searchListener(content: String?) {
        requestPersonList()
    }

    override fun schoolResultListener(schoolId: Int, schoolName: String?) {
        mBinding.selectSchoolContactTv.text = schoolName
        requestPersonList()
    }

    /**
     * Year and status selections do nothing on this screen.
     */
    override fun dateResultListener(year: String?) {}

    override fun statusResultListener(text: String) {}

}
