package unnamed

/** One premium feature of the older plans screen: its icon (a drawable id), title and description. */
class PurchaseItem(val icon: Int, val title: String, val description: String)
