/*
 * Wraps one mutable text string; @Keep stops code shrinking from removing or renaming it.
 */
package com.garrerex.visuallearners.models

import androidx.annotation.Keep

@Keep
data class MessageModel(
    var text: String
)
