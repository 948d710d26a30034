// Stand-in (Stripe is not rebuilt here): a record row, a leaf showing its label.
package recordviews

object RecordViews {
    fun RecordRow(record: records.RecordItem, label: String, onClick: () -> Unit, composer: n0.m_2, changed: Int) {
        (composer as n0.d0_2).emit(label)
    }
}
