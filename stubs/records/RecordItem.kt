// Stand-in (Stripe is not rebuilt here): an item a record row shows.
package records

interface RecordItem
