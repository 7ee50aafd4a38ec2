/*
 * Shows a two-level picker: a left menu of groups and a right list holding the children of the
 * selected group, both filled from CommenViewModel's hospital-part LiveData. Creation builds both
 * adapters first, then observes the data and starts the request, so each delivery finds the
 * adapters ready. Pull-to-refresh repeats the same request, and each new delivery resets the
 * selection to the first group. Tapping a right-hand item returns its id and name to the caller as
 * an OK result and closes the screen.
 */
package com.ek.commenlib.activity

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.R
import com.ek.commenlib.adapter.LeftMenuProfessionalTitleAdapter
import com.ek.commenlib.adapter.ProfessionalTitleAdapter
import com.ek.commenlib.databinding.ProfessionalTitleActivityBinding
import com.ek.commenlib.model.JiaoYanShiBean
import com.ek.commenlib.viewmodel.CommenViewModel

class SelectProfessionalTitleActivity : BaseActivity() {
    private lateinit var mBinding: ProfessionalTitleActivityBinding
    private lateinit var mCommenVM: CommenViewModel
    private lateinit var professionalTitleAdapter: ProfessionalTitleAdapter
    private lateinit var adapterLeftMenu: LeftMenuProfessionalTitleAdapter
    private fun requestProfessional() {
        // The observer is registered before the request starts so the first result is delivered
        // here, and it stays registered for refreshes.
        mCommenVM.getHospitalPartMLD().observe(this) { obj: ArrayList<JiaoYanShiBean>? ->
            if (obj?.isNotEmpty() == true)
                // On a null or empty list nothing is checked, firstOrNull yields null, and the
                // right list is given null children.
                obj[0].checked = true
            adapterLeftMenu.setList(obj)
            val jiaoYanShiBean = obj?.firstOrNull()
            professionalTitleAdapter.setList(jiaoYanShiBean?.children)
        }
        mCommenVM.requestProfessional(mBinding.swipeProfession)
    }


    /**
     * The order matters: both adapters are lateinit and are read by the observer, so they must
     * exist before requestProfessional runs.
     */
    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.professional_title_activity)
        mCommenVM = ViewModelProvider(this)[CommenViewModel::class.java]
        mBinding.swipeProfession.setColorSchemeColors(Color.BLUE, Color.GREEN, Color.YELLOW)
        mBinding.swipeProfession.setOnRefreshListener {
            mCommenVM.requestProfessional(mBinding.swipeProfession)
        }
        initLeftMenuRecycler()
        professionalTitleList()
        requestProfessional()

    }


    private fun initLeftMenuRecycler() {
        mBinding.firstLevelRecycler.layoutManager = LinearLayoutManager(this)
        adapterLeftMenu = LeftMenuProfessionalTitleAdapter()
        mBinding.firstLevelRecycler.adapter = adapterLeftMenu



        adapterLeftMenu.setOnItemClickListener { adapter, view, position ->

            if (position == 0) {
                // The first group uses the same background that professionalTitleList sets at
                // startup, when that group is preselected; any other group switches to the rounded
                // shape.
                mBinding.professionTitleRecycler.setBackground(
                    AppCompatResources.getDrawable(
                        this,
                        R.drawable.professional_title_bg_shape
                    )
                )
            } else {
                mBinding.professionTitleRecycler.setBackground(
                    AppCompatResources.getDrawable(
                        this,
                        R.drawable.corner_8_shape
                    )
                )
            }

            // Single selection: clicking position 2 of 4 clears all four flags, sets index 2 and
            // rebinds rows 0 to 3.
            for (leftMenu in adapterLeftMenu.data) {
                leftMenu.checked = false
            }
            adapterLeftMenu.data[position].checked = true
            adapterLeftMenu.notifyItemRangeChanged(0, adapterLeftMenu.data.size)

            professionalTitleAdapter.setList(adapterLeftMenu.data[position].children)
        }

    }


    private fun professionalTitleList() {
        mBinding.professionTitleRecycler.setBackground(
            AppCompatResources.getDrawable(
                this,
                R.drawable.professional_title_bg_shape
            )
        )
        mBinding.professionTitleRecycler.layoutManager = LinearLayoutManager(this)

        professionalTitleAdapter = ProfessionalTitleAdapter()
        // Shown by the adapter when the selected group has no children.
        val emptyView = layoutInflater.inflate(R.layout.empty_data_layout, null, false)
        professionalTitleAdapter.setEmptyView(emptyView)
        mBinding.professionTitleRecycler.adapter = professionalTitleAdapter

        professionalTitleAdapter.setOnItemClickListener { adapter, view, position ->

            val intent = Intent()
            // The caller reads these "id" and "name" extras from the result intent.
            intent.putExtra("id", professionalTitleAdapter.data[position].id)
            intent.putExtra("name", professionalTitleAdapter.data[position].name)
            setResult(Activity.RESULT_OK, intent)
            finish()

        }


    }

    override fun initBaseTitleBar() {
        mBinding.professionalTitle.titleBaseTitleBar.setText("选择职称")
        // Back finishes without setResult, so the caller receives RESULT_CANCELED and no extras.
        mBinding.professionalTitle.backKeyBaseTitleBar.setOnClickListener {
            finish()
        }
    }

    override fun getBaseActivity(): AppCompatActivity {
        return this
    }


}
