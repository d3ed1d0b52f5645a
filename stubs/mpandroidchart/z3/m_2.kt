// Stand-in for MPAndroidChart's PieDataSet under its generated name (z3.m_2): the same class.
package z3

typealias m_2 = com.github.mikephil.charting.data.PieDataSet
