/*
 * A two-column wheel for picking a province and then one of its cities. initViews builds both
 * wheels with empty lists and links them so that choosing a province refills the city wheel.
 * loadCities reads the province-to-city map from AreaRepository on an IO thread and fills both
 * wheels on the main thread. cityMap and provinces are shared by the province listener,
 * getSelectedCity and setSelectCity, and they stay null until the load delivers. The subscription
 * is kept so that onDetachedFromWindow can dispose it.
 */
package com.ixsavex.agent.view;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.aigestudio.wheelpicker.WheelPicker;
import com.ixsavex.agent.R;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import repository.AreaRepository;

import androidx.core.content.ContextCompat;

import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

public class CitySelectWheelView extends LinearLayout {
    public WheelPicker provincePicker;
    public WheelPicker cityPicker;
    public List<String> provinces;
    /**
     * Maps each province name to its list of city names. The order in which the keys are iterated
     * sets the order of the province wheel through the provinces field.
     */
    public Map<String, List<String>> cityMap;
    /**
     * Set in onSubscribe so that a load still pending when the view detaches can be disposed.
     */
    public Disposable disposable;

    public CitySelectWheelView(Context context) {
        super(context);
        initViews();
    }

    public CitySelectWheelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public CitySelectWheelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CitySelectWheelView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    /**
     * If cityName is non-empty and is not the weizhi string, it is selected once the data arrives;
     * otherwise both wheels stay at their first entry.
     */
    public void loadCities(final String cityName) {
        AreaRepository.getProvinces(getContext())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Map<String, List<String>>>() {


                    @Override
                    public void onNext(Map<String, List<String>> value) {
                        cityMap = value;
                        // Copying the key set into a list lets a province-wheel index map back to
                        // a cityMap key. The list follows the map's own iteration order.
                        provinces = new ArrayList<>(value.keySet());
                        provincePicker.setData(provinces);
                        // The city wheel starts with the first province's cities, which matches
                        // the province wheel's starting position of 0.
                        cityPicker.setData(value.get(provinces.get(0)));

                        if (!TextUtils.isEmpty(cityName) && !getResources().getString(R.string.weizhi).equals(cityName)) {
                            setSelectCity(cityName);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only printed, so both wheels keep their empty lists and
                        // getSelectedCity keeps returning an empty string.
                        e.printStackTrace();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public String getSelectedCity() {
        // Before any data has loaded this returns an empty string. After loading, it reads the
        // city wheel's current list at the selected position.
        if (cityMap == null) return "";
        return cityPicker.getData().get(cityPicker.getSelectedItemPosition()).toString();
    }

    public final void initViews() {
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER);
        provincePicker = createPicker();
        // A weight of 1 on both wheels splits the width evenly between the province and city
        // columns.
        provincePicker.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        addView(provincePicker);
        cityPicker = createPicker();
        cityPicker.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        addView(cityPicker);

        // The empty lists give both wheels data to draw before loadCities replaces them.
        provincePicker.setData(new ArrayList(0));
        cityPicker.setData(new ArrayList(0));

        // Choosing a province reloads the city wheel with that province's cities
        provincePicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                // This reads cityMap and provinces, which loadCities fills. The city wheel is
                // reset to 0 so that an index carried over from the previous province's list is
                // not reused.
                cityPicker.setData(cityMap.get(provinces.get(position)));
                cityPicker.setSelectedItemPosition(0);
            }
        });
    }


    public WheelPicker createPicker() {
        WheelPicker picker = new WheelPicker(this.getContext());
        picker.setDebug(false);
        picker.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        // Three visible rows on a flat, non-cyclic wheel, with no curtain or fading; only the
        // selected item uses the app text color.
        picker.setVisibleItemCount(3);
        picker.setCurved(false);
        picker.setCurtain(false);
        picker.setCyclic(false);
        picker.setAtmospheric(false);
        picker.setItemSpace(getContext().getResources().getDimensionPixelOffset(R.dimen.dp_50));
        picker.setItemTextColor(ContextCompat.getColor(this.getContext(), R.color.gray_ddd));
        picker.setItemTextSize(getContext().getResources().getDimensionPixelSize(R.dimen.text_size_title_subhead));
        picker.setSelectedItemTextColor(ContextCompat.getColor(this.getContext(), R.color.app_text_color));
        picker.setIndicator(true);
        picker.setIndicatorColor(ContextCompat.getColor(this.getContext(), R.color.gray_eee));
        // An indicator 2 pixels thick in gray_eee marks the selected row.
        picker.setIndicatorSize(2);


        return picker;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposing stops a province load that is still running from writing into a view that has
        // left the window.
        if (disposable != null && !disposable.isDisposed()) disposable.dispose();
    }

    /**
     * Checks every city in every province for an entry equal to city, or to city followed by the
     * shi string, and skips any province whose list is null. Each match moves both wheels, and the
     * loop keeps going after a match, so when several entries match, the last one is what stays
     * selected.
     */
    public void setSelectCity(String city) {
        for (int i = 0; i < provinces.size(); i++) {
            final List<String> cityList = cityMap.get(provinces.get(i));
            if (cityList == null) continue;
            for (int j = 0; j < cityList.size(); j++) {
                String curCity = cityList.get(j);
                if (city.equals(curCity) || (city + getResources().getString(R.string.shi)).equals(curCity)) {
                    provincePicker.setSelectedItemPosition(i);
                    // The city wheel is filled here from the matching list rather than through the
                    // province listener, so its data matches the index chosen just below.
                    cityPicker.setData(cityList);
                    cityPicker.setSelectedItemPosition(j);
                }
            }
        }
    }
}
