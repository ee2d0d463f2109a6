package com.velritec.app.datamodel.discovery

import com.velritec.app.datamodel.good.Product

/** Posted when a product is chosen in SelectProductActivity; the publish, edit and filter screens take it. */
data class SelectGoodEventBus(val product: Product)
