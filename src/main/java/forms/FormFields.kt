package forms

/** A form whose fields are named by key: read a value, show or clear an error under a field. */
interface FormFields {
    fun getValue(key: String): String
    fun setError(key: String, error: String)
    fun clearError(key: String)
}
