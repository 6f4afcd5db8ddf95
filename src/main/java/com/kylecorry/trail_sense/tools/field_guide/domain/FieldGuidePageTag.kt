/*
 * Lists the kinds of field guide page. The order matters: each ordinal indexes TAG_NAMES and the
 * tag spinner's positions.
 */
package com.kylecorry.trail_sense.tools.field_guide.domain

/**
 * A kind of field guide page, used to filter the guide.
 */
enum class FieldGuidePageTag {
    Plant,
    Animal,
    Fungus,
    Other
}
