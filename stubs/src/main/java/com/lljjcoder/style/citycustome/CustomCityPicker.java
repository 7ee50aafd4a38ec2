// Stand-in for CityPicker (com.lljjcoder), not served: a bottom dialog with linked province / city / district lists that reports the choice on 确定.
package com.lljjcoder.style.citycustome;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lljjcoder.Interface.OnCustomCityPickerItemClickListener;
import com.lljjcoder.bean.CustomCityData;
import com.lljjcoder.citywheel.CustomConfig;

import java.util.ArrayList;
import java.util.List;

public class CustomCityPicker {
    private final Context context;
    private CustomConfig config = new CustomConfig.Builder().build();
    private OnCustomCityPickerItemClickListener listener;

    public CustomCityPicker(Context context) {
        this.context = context;
    }

    public void setCustomConfig(CustomConfig config) {
        this.config = config;
    }

    public void setOnCustomCityPickerItemClickListener(OnCustomCityPickerItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        float dp = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = headerText("取消", dp);
        TextView title = headerText(config.getTitle(), dp);
        title.setGravity(Gravity.CENTER);
        TextView confirm = headerText("确定", dp);
        header.addView(cancel);
        header.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        header.addView(confirm);
        root.addView(header);

        LinearLayout lists = new LinearLayout(context);
        // The wheels' visible item count becomes a list height: at least 3 rows of 48dp, so 5
        // items at density 2.0 give 480 px.
        int height = (int) (Math.max(3, config.getVisibleItems()) * 48 * dp);
        Level district = new Level(null, config.getDefaultDistrict());
        Level city = new Level(district, config.getDefaultCityName());
        Level province = new Level(city, config.getDefaultProvinceName());
        CustomConfig.WheelType type = config.getWheelType();
        lists.addView(province.list, new LinearLayout.LayoutParams(0, height, 1f));
        if (type != CustomConfig.WheelType.PRO) lists.addView(city.list, new LinearLayout.LayoutParams(0, height, 1f));
        if (type == CustomConfig.WheelType.PRO_CITY_DIS) lists.addView(district.list, new LinearLayout.LayoutParams(0, height, 1f));
        root.addView(lists);
        province.fill(config.getCityData());

        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Cancelling only dismisses the dialog and tells the listener nothing, while the library's
        // listener also has an onCancel call.
        cancel.setOnClickListener(v -> dialog.dismiss());
        confirm.setOnClickListener(v -> {
            dialog.dismiss();
            CustomCityData p = province.selected();
            if (listener == null || p == null) return;
            listener.onSelected(p, type == CustomConfig.WheelType.PRO ? null : city.selected(),
                    type == CustomConfig.WheelType.PRO_CITY_DIS ? district.selected() : null);
        });
        dialog.show();
    }

    private TextView headerText(String text, float dp) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(15);
        view.setTextColor(0xFF333333);
        int pad = (int) (15 * dp);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    /** One list of places; choosing a row refills the level below with that place's list. */
    private class Level extends BaseAdapter {
        final ListView list = new ListView(context);
        private final Level next;
        private String defaultName;
        private List<CustomCityData> data = new ArrayList<>();
        private int position;

        Level(Level next, String defaultName) {
            this.next = next;
            this.defaultName = defaultName;
            list.setAdapter(this);
            list.setOnItemClickListener((parent, view, position, id) -> select(position));
        }

        void fill(List<CustomCityData> places) {
            data = places == null ? new ArrayList<>() : places;
            int found = 0;
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getName() != null && data.get(i).getName().equals(defaultName)) found = i;
            }
            defaultName = null; // the preselected name applies to the first filling only
            select(found);
            list.setSelection(found);
        }

        /**
         * A tap selects the row at once and refills each level below, which then takes its first
         * row; the library's wheels select by scrolling.
         */
        void select(int position) {
            this.position = position;
            notifyDataSetChanged();
            CustomCityData place = selected();
            if (next != null) next.fill(place == null ? null : place.getList());
        }

        CustomCityData selected() {
            return position < data.size() ? data.get(position) : null;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int layout = config.getCustomItemLayout() != 0 ? config.getCustomItemLayout() : android.R.layout.simple_list_item_1;
            int textId = config.getCustomItemLayout() != 0 ? config.getCustomItemTextViewId() : android.R.id.text1;
            View row = convertView != null ? convertView : LayoutInflater.from(context).inflate(layout, parent, false);
            TextView text = row.findViewById(textId);
            text.setText(data.get(position).getName());
            row.setBackgroundColor(position == this.position ? 0xFFEEEEEE : Color.TRANSPARENT);
            return row;
        }
    }
}
