package com.velritec.app.datamodel.authorization

/**
 * One sticker saved on an authorization letter: the attribute it shows, its text style and its
 * place as fractions of the letter's width and height.
 */
class Attributes {
    var letterWidget: String? = null
    var value: String? = null
    var textsize: Int = 0
    var textColor: String? = null
    var width: Float = 0f
    var height: Float = 0f
    var position: Position = Position(0f, 0f)

    inner class Position(var x: Float, var y: Float)
}
