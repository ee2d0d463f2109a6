package com.velritec.app.datamodel.index

//我的团队列表假分页数据
data class TeamListData(
        var groupList: TeamAgentLevelData,//组
        var childList: ArrayList<SimpleUserData>//组内成员
)
