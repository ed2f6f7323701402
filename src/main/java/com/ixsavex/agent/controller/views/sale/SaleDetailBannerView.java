/*
 * Fills the inherited banner, adapter and serial number views from a sale. When the sale has no
 * photos, a single placeholder Photo marked "nophoto" stands in so the banner still has one page.
 * Taps on that placeholder page are ignored.
 */
package com.ixsavex.agent.controller.views.sale;

import android.content.Context;
import android.util.AttributeSet;

import com.ixsavex.agent.controller.activitys.room.SaleImagePreviewDetailAct;
import com.ixsavex.agent.controller.views.room.bed.banner.BedDetailBannerView;
import com.ixsavex.android.beans.dto.Photo;
import com.ixsavex.android.beans.dto.room.BedSaleItem;

import java.util.ArrayList;
import java.util.List;

import photo.PhotoBannerAdapter;

/**
 * 买卖房源详情banner: the bed detail banner filled from a sale; a tap opens the sale photo preview.
 */
public class SaleDetailBannerView extends BedDetailBannerView {

    public SaleDetailBannerView(Context context) {
        super(context);
    }

    public SaleDetailBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(BedSaleItem sale, String saleId) {
        List<Photo> dataPhotos = sale.photos;
        if (dataPhotos != null && !dataPhotos.isEmpty()) {
            // The sale's photo list is handed to the adapter as it is.
            adapter = new PhotoBannerAdapter(dataPhotos);
        } else {
            List<Photo> srcList = new ArrayList<>();
            Photo photo = new Photo();
            // This is the marker the click listener below checks.
            photo.ext = "nophoto";
            srcList.add(photo);
            adapter = new PhotoBannerAdapter(srcList);
        }
        numText.setText(sale.serialNo);
        banner.setAdapter(adapter);
        banner.setOnBannerListener((data1, position) -> {
            if (!"nophoto".equals(data1.ext)) {
                // The preview gets the tapped page's index and saleId, not the photo itself.
                getContext().startActivity(SaleImagePreviewDetailAct.createIntent(getContext(), position, saleId));
            }
        });
    }
}
