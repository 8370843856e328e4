package ir.fenrivio.app.presentation.register_child

// گزینه‌های جنسیت به عنوان اشیاء یک کلاس sealed
sealed class GenderValue(val name: String, val value: Int) {
    /**
     * value is the numeric code for each option: Boy is 1, Girl is 0.
     */
    object Boy : GenderValue("پسر", 1)
    object Girl : GenderValue("دختر", 0)
}
