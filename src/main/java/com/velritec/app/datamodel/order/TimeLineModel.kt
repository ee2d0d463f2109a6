package com.velritec.app.datamodel.order

/** One timeline row: the text (name) and its time (age). */
class TimeLineModel {
    private var name: String? = null
    private var age: String? = null

    fun getName() = name
    fun setName(name: String?) { this.name = name }
    fun getAge() = age
    fun setAge(age: String?) { this.age = age }
}
