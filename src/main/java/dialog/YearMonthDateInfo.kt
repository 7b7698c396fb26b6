/*
 * Holds the ranges and starting values for YearMonthDateDialog, with value-based equals, hashCode
 * and toString over all eight fields. The year bounds and the year, month and day values have
 * getters and setters. The month bounds and message are set only through the constructor and are
 * read only by equals, hashCode and toString. A zero year, month or day is what
 * YearMonthDateDialog treats as unset.
 */
package dialog

class YearMonthDateInfo {

    private var mYearMinValue = 0
    private var mYearMaxValue = 0
    private var mYearValue = 0
    private var mMonthMinValue = 0
    private var mMonthMaxValue = 0
    private var mMonthValue = 0
    private var mDateValue = 0
    private var mMessage = ""

    fun getDateValue() = this.mDateValue
    fun getMonthValue() = this.mMonthValue
    fun getYearMaxValue() = this.mYearMaxValue
    fun getYearMinValue() = this.mYearMinValue
    fun getYearValue() = this.mYearValue
    fun setDateValue(date: Int) {
        this.mDateValue = date
    }

    fun setMonthValue(month: Int) {
        this.mMonthValue = month
    }

    fun setYearMaxValue(year: Int) {
        this.mYearMaxValue = year
    }

    fun setYearMinValue(year: Int) {
        this.mYearMinValue = year
    }

    fun setYearValue(year: Int) {
        this.mYearValue = year
    }

    /**
     * A call with no arguments resolves to this empty constructor rather than the all-default one,
     * giving the same all-zero state.
     */
    constructor() {
    }

    constructor(
        mYearMinValue: Int = 0,
        mYearMaxValue: Int = 0,
        mYearValue: Int = 0,
        mMonthMinValue: Int = 0,
        mMonthMaxValue: Int = 0,
        mMonthValue: Int = 0,
        mDateValue: Int = 0,
        mMessage: String = ""
    ) {
        this.mYearMinValue = mYearMinValue
        this.mYearMaxValue = mYearMaxValue
        this.mYearValue = mYearValue
        this.mMonthMinValue = mMonthMinValue
        this.mMonthMaxValue = mMonthMaxValue
        this.mMonthValue = mMonthValue
        this.mDateValue = mDateValue
        this.mMessage = mMessage
    }

    /**
     * Compares every field, including the month bounds and message that have no accessors.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is YearMonthDateInfo) return false

        if (this.mYearMinValue != other.mYearMinValue) return false
        if (this.mYearMaxValue != other.mYearMaxValue) return false
        if (this.mYearValue != other.mYearValue) return false
        if (this.mMonthMinValue != other.mMonthMinValue) return false
        if (this.mMonthMaxValue != other.mMonthMaxValue) return false
        if (this.mMonthValue != other.mMonthValue) return false
        if (this.mDateValue != other.mDateValue) return false
        if (this.mMessage != other.mMessage) return false
        return true
    }

    /**
     * Folds each field in with multiplier 31, in the same order equals checks them, so equal
     * objects get equal hashes; Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = this.mYearMinValue
        result = 31 * result + this.mYearMaxValue
        result = 31 * result + this.mYearValue
        result = 31 * result + this.mMonthMinValue
        result = 31 * result + this.mMonthMaxValue
        result = 31 * result + this.mMonthValue
        result = 31 * result + this.mDateValue
        result = 31 * result + this.mMessage.hashCode()
        return result
    }

    override fun toString(): String {
        return "YearMonthDateInfo(mYearMinValue=" + this.mYearMinValue + ", mYearMaxValue=" + this.mYearMaxValue + ", mYearValue=" + this.mYearValue + ", mMonthMinValue=" + this.mMonthMinValue + ", mMonthMaxValue=" + this.mMonthMaxValue + ", mMonthValue=" + this.mMonthValue + ", mDateValue=" + this.mDateValue + ", mMessage=" + this.mMessage + ")"
    }

}
