package sorting

/** How the bundle list is ordered: by each bundle's stored position, or by name. */
enum class SortMethod {
    MANUAL,
    ALPHABETICAL
}
