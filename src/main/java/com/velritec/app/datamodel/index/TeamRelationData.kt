package com.velritec.app.datamodel.index

//我的团队
data class TeamRelationData(
        var userId: Long,//本人用户id
        var user: SimpleUserData,//本人用户信息
        var directNum: Long,//直推成员数
        var totalNum: Long,//总人数
        var sameLevelInviteNum: Long,//同级邀请
        //		是否隐藏同级邀请配置开关 true代表显示 false代表隐藏
        var myteamShowSameLevelInviteFlg: Boolean,
//		是否只显示直接下级开关 true代表显示 false代表隐藏
        var myteamShowDirectLowerOnlyFlg: Boolean,
        var totalAgentLevelList: ArrayList<TeamAgentLevelData>,//按等级排序
        var agentLevelList: ArrayList<TeamAgentLevelData>//按等级查询结果
)
