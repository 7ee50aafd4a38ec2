/*
 * Shows a swipeable full-screen gallery of the image and video entries passed in by the launching
 * intent. onCustomerCreate reads the "photoList" list and the starting "position", then attaches
 * ScaleFragmentAdapter, which builds an ImageFragment or VideoFragment for each entry.
 * ScalePagerAdapter instead loads each entry's name into a zoomable PhotoView with Glide. Both
 * adapters read the shared imageList, so it must be filled before an adapter is attached.
 */
package com.ek.commenlib.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ek.commenlib.databinding.ActivityScaleImageBinding
import com.ek.commenlib.fragment.ImageFragment
import com.ek.commenlib.fragment.VideoFragment
import com.ek.lcsxs.modellib.model.MenuData
import com.luck.picture.lib.photoview.PhotoView

class ScaleImageActivity : BaseActivity() {

    private lateinit var mDataBinding:ActivityScaleImageBinding
    private var imageList:ArrayList<MenuData> = ArrayList()
    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mDataBinding = DataBindingUtil.setContentView(this, com.ek.commenlib.R.layout.activity_scale_image)
        // The !! throws if the launcher gave no "photoList"; otherwise this replaces the empty
        // default list.
        imageList = intent.getParcelableArrayListExtra<MenuData>("photoList")!!
        val position = intent.getIntExtra("position", 0)
        val fragmentList = ArrayList<Fragment>()
        for (item in imageList){
            // Video entries get an empty second argument, while image entries get the whole
            // MenuData item; a null name becomes an empty string.
            if (item.isVideo){
                fragmentList.add(VideoFragment.getInstance(item.name ?: "",""))
            } else{
                fragmentList.add(ImageFragment.getInstance(item.name ?: "",item))
            }
        }
        // The list sets the page count; the adapter creates a new fragment for each position it
        // is asked for.
        val adapter = ScaleFragmentAdapter(fragmentList,this)
        mDataBinding.viewPagerScale.adapter = adapter
        // Passing false jumps to the starting page without a scroll animation; the adapter must
        // already be set so the page exists.
        mDataBinding.viewPagerScale.setCurrentItem(position,false)
        // Keeps two pages on each side of the current one created, so neighbours are ready before
        // a swipe.
        mDataBinding.viewPagerScale.offscreenPageLimit = 2

    }

    inner class ScalePagerAdapter:PagerAdapter(){
        override fun isViewFromObject(view: View, any: Any): Boolean {
            return view == any
        }

        override fun getCount(): Int {
            return imageList.size
        }

        /**
         * Each page is a new PhotoView that also serves as the page key, which is why
         * isViewFromObject compares the view with the key and destroyItem casts the key back to a
         * View.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val photoView = PhotoView(container.context)
            container.addView(photoView)
            Glide.with(this@ScaleImageActivity)
                .load(imageList[position].name)
                .apply(RequestOptions().fitCenter())
                .error(com.ek.commenlib.R.drawable.upload_image_vector)
                .into(photoView)
            return photoView
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

    }

    inner class ScaleFragmentAdapter:FragmentStateAdapter{

        private var fragmentList:List<Fragment>
        var activity:ScaleImageActivity
         constructor( fragmentList:List<Fragment>,activity:ScaleImageActivity):super(activity){
             this.fragmentList = fragmentList
             this.activity = activity
         }

        override fun getItemCount(): Int {
            return fragmentList.size
        }

        override fun createFragment(position: Int): Fragment {
            // Indexes imageList by the same position; this matches because fragmentList was built
            // one-to-one from imageList.
            val item = imageList[position]
            return if (item.isVideo) VideoFragment.getInstance(item.name ?: "","")
            else ImageFragment.getInstance(item.name ?: "",item)
        }

    }
}
