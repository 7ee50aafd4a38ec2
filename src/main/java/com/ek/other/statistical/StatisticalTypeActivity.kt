/*
 * Lists the statistic types from DataOther in a vertical RecyclerView. A tap opens WebActivity on
 * a statistics page whose address joins the dynamic web base URL, the stored cookie token and the
 * tapped row's 1-based position.
 */
package com.ek.other.statistical

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.activity.WebActivity
import com.ek.commenlib.api.RetrofitClient
import com.ek.commenlib.utils.CommUtil
import com.ek.other.R
import com.ek.other.databinding.StatisticalTypeActivityBinding
import com.ek.other.utils.DataOther

class StatisticalTypeActivity : BaseActivity() {

    private lateinit var mBinding: StatisticalTypeActivityBinding

    override fun initBaseTitleBar() {
        mBinding.titleStatisticalType.titleBaseTitleBar.text = "统计项目"
        mBinding.titleStatisticalType.backKeyBaseTitleBar.setOnClickListener {
            finish()
        }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.statistical_type_activity)
        statisticalTypeList()
    }

    private fun statisticalTypeList() {
        mBinding.recyclerStatisticalType.layoutManager = LinearLayoutManager(this)
        val type = AdapterStatisticalType()
        mBinding.recyclerStatisticalType.adapter = type
        // Rows follow the iteration order of the values from getStatisticalTypeList, and that
        // order decides the type number each row sends.
        type.setList(DataOther.getStatisticalTypeList().values)

        type.setOnItemClickListener { _, _, position ->
            val url = "${RetrofitClient.getInstance().getDynamicWebUrl()}H5Statistics?token=${CommUtil.getString("cookie")}&type=${position + 1}"

            val intent = Intent(this, WebActivity::class.java)
            // The full address travels under the extra key url.
            intent.putExtra("url", url)
            startActivity(intent)
        }
    }

    override fun getBaseActivity(): AppCompatActivity {
        return this
    }
}
