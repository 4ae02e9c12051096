package chips

/** SINGLE: one chip selected, an indicator slides between chips; MULTI: any chips, each painted behind. */
enum class ChipType { SINGLE, MULTI }
