/*
 * Opens the sales detail screen for a clicked product, passing the product under "map" and the
 * statistics screen's date type under "value", the keys GoodsSalesDetalisActivity reads.
 */
package com.velritec.app.moudle.goods

import android.content.Intent
import com.obratra.base.adapter.ItemRemoveCallback
import com.velritec.app.datamodel.good.ProductSaleData

internal class GoodsStatisticsItemListener<T>(private val activity: GoodsStatisticsActivity) : ItemRemoveCallback<ProductSaleData> {
    override fun onItemClick(data: ProductSaleData, position: Int, index: Int) {
        val intent = Intent(activity, GoodsSalesDetalisActivity::class.java)
        intent.putExtra("map", data)
        intent.putExtra("value", GoodsStatisticsActivity.getDateType(activity))
        activity.startActivity(intent)
    }
}
