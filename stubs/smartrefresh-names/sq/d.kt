// Stands in for SmartRefreshLayout's RefreshLayout (the layout's API interface) under its shrunk name.
package sq

typealias d = com.scwang.smart.refresh.layout.api.RefreshLayout
