package com.velritec.app.datamodel.index

import com.velritec.app.http.SuperItems

//首页销售统计
data class TodaySaleData(
		var totalOrderAmount: Long,//总销售额
		var totalQuantity: Long,//总量
		var totalSalerCount: Long,//总分销商数量
		var agentOrderAmountItems: SuperItems<SalerItemData>
)
