/*
 * Callback for a chosen category, with optional child and sub-child levels.
 */
package co.welvanix.ui.planoshop

interface CategorySelectionListener {
    fun onCategorySelected(parentId: Int,childId:Long?,subChildId:Int?,categoryName:String?,hasChild:Boolean)
}
