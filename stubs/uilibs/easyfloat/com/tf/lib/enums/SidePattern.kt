// Stands in for EasyFloat's SidePattern (repackaged as com.tf.lib, not served): where a float goes
// when let go; RESULT_HORIZONTAL moves it to the nearer side edge.
package com.tf.lib.enums

enum class SidePattern {
    RESULT_HORIZONTAL
}
