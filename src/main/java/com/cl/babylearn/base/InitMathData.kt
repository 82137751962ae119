/*
 * Builds the fixed content of an arithmetic quiz: a bank of 600 four-option questions and a list
 * of 40 chapter entries. Both use the same keys, a group number (1 holds addition, 2 subtraction,
 * 3 multiplication written with ×, 4 division written with ÷) and a section number from 1 to 10
 * within each group, so each chapter's (group, section) pair matches exactly 15 questions.
 * mathData numbers questions 1 to 600 and chapterData numbers chapters 1 to 40, both in
 * group-then-section order. Neither function reads or writes anything outside itself, so they can
 * be called in any order and each call returns new lists.
 */
package com.cl.babylearn.base

import com.cl.babylearn.database.MathChapterEnity
import com.cl.babylearn.database.MathQuestionEnity
import java.util.ArrayList

/**
 * Holds no fields: both functions build their lists from the literals below on every call, so a
 * caller may change a returned list without affecting what the next call returns.
 */
object InitMathData {

    /**
     * 选项后的数字为正确选项的序号（1-4）
     */
    fun mathData(): ArrayList<MathQuestionEnity> {
        // Filled strictly in row order: group 1 sections 1-10, then groups 2, 3 and 4 the same
        // way. List index i therefore holds question number i + 1, so index 0 is question 1 and
        // index 599 is question 600.
        val list = ArrayList<MathQuestionEnity>()
        // Each row takes its group from this variable rather than from a literal, and it is
        // reassigned to 2, 3 and 4 ahead of the later blocks. Those reassignment lines must stay
        // in front of their blocks, or the rows after them keep the previous group.
        var groupId = 1
        // Holds 1 and is passed only by the fifteen rows of each group's first section; sections 2
        // to 10 write their numbers as literals. Nothing here derives a row's section from its
        // position, so moving a row to another section means editing that literal by hand.
        var sectionId = 1
        // Post-incremented in every row, so the first row gets 1 and the counter reaches 601 after
        // the 600th. Numbers follow row order alone: inserting or removing a row shifts the number
        // of every row after it.
        var questionId = 1
        // Addition, section 1, questions 1-15: two single-digit addends, some with zero. The
        // marker picks among the four strings by 1-based position. Here 4+0 is 4, and marker 2
        // selects the second string "4".
        list.add(MathQuestionEnity(questionId++, groupId, sectionId, "4+0=", "8", "4", "11", "12", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, sectionId, "8+3=", "8", "17", "20", "11", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, sectionId, "0+3=", "10", "3", "0", "11", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, sectionId, "5+9=", "14", "11", "5", "17", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, sectionId, "8+5=", "18", "7", "16", "13", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, sectionId, "7+3=", "15", "10", "4", "16", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, sectionId, "0+7=", "7", "2", "11", "13", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, sectionId, "7+6=", "5", "9", "13", "7", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, sectionId, "4+2=", "14", "6", "0", "12", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, sectionId, "3+9=", "6", "10", "12", "15", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, sectionId, "5+5=", "19", "10", "16", "15", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, sectionId, "7+0=", "4", "1", "12", "7", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, sectionId, "6+1=", "7", "3", "1", "4", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, sectionId, "0+4=", "1", "11", "4", "2", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, sectionId, "3+3=", "9", "7", "10", "6", 4, 0))
        // Section 2, questions 16-25: two single-digit addends. 4+7 is 11, which is the second
        // string, so the marker is 2. The section is written as the literal 2 because sectionId
        // still holds 1.
        list.add(MathQuestionEnity(questionId++, groupId, 2, "4+7=", "12", "11", "5", "3", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 2, "3+8=", "11", "13", "10", "3", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 2, "7+8=", "18", "19", "15", "11", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 2, "2+1=", "3", "4", "2", "12", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 2, "0+6=", "6", "8", "9", "14", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 2, "4+3=", "0", "8", "4", "7", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 2, "9+8=", "12", "13", "17", "9", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 2, "0+8=", "4", "2", "8", "16", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 2, "9+9=", "23", "16", "18", "25", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 2, "2+8=", "7", "8", "12", "10", 4, 0))
        // Questions 26-30 close section 2 with three single-digit addends, summed left to right.
        // 9+0+3 is 12, and marker 3 selects the third string "12".
        list.add(MathQuestionEnity(questionId++, groupId, 2, "9+0+3=", "19", "14", "12", "20", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 2, "1+2+9=", "13", "21", "12", "9", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 2, "0+3+3=", "11", "6", "1", "0", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 2, "5+3+5=", "13", "9", "16", "6", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 2, "4+9+8=", "27", "18", "24", "21", 4, 0))
        // Section 3, questions 31-45: three single-digit addends in every row. For 0+5+6 the total
        // is 11, and "11" is the fourth string, so the marker is 4.
        list.add(MathQuestionEnity(questionId++, groupId, 3, "0+5+6=", "8", "4", "2", "11", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 3, "3+4+2=", "7", "9", "13", "10", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 3, "6+8+9=", "24", "30", "15", "23", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 3, "9+2+0=", "3", "2", "11", "12", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 3, "4+3+5=", "10", "12", "9", "17", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 3, "2+1+1=", "0", "8", "4", "6", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 3, "1+8+5=", "7", "17", "14", "19", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 3, "9+0+0=", "7", "9", "12", "3", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 3, "3+6+5=", "9", "14", "23", "16", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 3, "3+4+9=", "7", "18", "12", "16", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 3, "6+8+8=", "22", "19", "30", "29", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 3, "8+0+8=", "16", "11", "15", "19", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 3, "0+4+4=", "8", "17", "9", "10", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 3, "0+5+3=", "17", "6", "8", "0", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 3, "4+0+4=", "1", "8", "15", "17", 2, 0))
        // Section 4, questions 46-60, opens with five three-addend rows. 3+2+6 totals 11, which is
        // the fourth option, so the marker is 4.
        list.add(MathQuestionEnity(questionId++, groupId, 4, "3+2+6=", "12", "17", "18", "11", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 4, "0+8+4=", "17", "11", "19", "12", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 4, "5+3+7=", "15", "19", "21", "10", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 4, "3+0+5=", "6", "8", "5", "0", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 4, "3+2+9=", "10", "16", "14", "18", 3, 0))
        // From question 51 the section switches to two two-digit addends. 78+19 is 97, which sits
        // third, so the marker is 3. Distractors such as "101" and "111" can run past 100.
        list.add(MathQuestionEnity(questionId++, groupId, 4, "78+19=", "79", "101", "97", "111", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 4, "60+25=", "83", "85", "82", "89", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 4, "11+10=", "9", "21", "32", "17", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 4, "19+43=", "62", "79", "67", "48", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 4, "51+37=", "70", "88", "81", "76", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 4, "27+66=", "95", "93", "83", "103", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 4, "66+17=", "83", "75", "92", "68", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 4, "20+58=", "94", "63", "75", "78", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 4, "45+33=", "78", "92", "60", "62", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 4, "12+22=", "37", "34", "50", "41", 2, 0))
        // Section 5, questions 61-75: two two-digit addends. 61+27 is 88, stored as the fourth
        // string, so the marker is 4. Nothing computes the marker from the strings, so changing an
        // answer means updating both the string and the marker.
        list.add(MathQuestionEnity(questionId++, groupId, 5, "61+27=", "79", "105", "92", "88", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 5, "68+29=", "105", "82", "104", "97", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 5, "35+49=", "90", "74", "92", "84", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 5, "39+47=", "98", "86", "99", "85", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 5, "11+49=", "60", "65", "78", "68", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 5, "24+63=", "102", "87", "89", "98", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 5, "30+36=", "66", "53", "58", "80", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 5, "63+19=", "72", "86", "82", "98", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 5, "20+40=", "60", "46", "79", "70", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 5, "53+11=", "57", "50", "76", "64", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 5, "38+13=", "46", "65", "51", "69", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 5, "58+19=", "77", "96", "65", "59", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 5, "22+67=", "82", "75", "104", "89", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 5, "24+72=", "96", "81", "114", "100", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 5, "57+36=", "93", "78", "95", "90", 1, 0))
        // Section 6, questions 76-90: two two-digit addends. 21+74 is 95, which is the third
        // option, so the marker is 3. The first string "101" is a distractor only.
        list.add(MathQuestionEnity(questionId++, groupId, 6, "21+74=", "101", "94", "95", "79", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 6, "17+64=", "86", "71", "81", "69", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 6, "28+19=", "46", "48", "47", "55", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 6, "72+22=", "94", "113", "92", "90", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 6, "14+76=", "90", "81", "109", "74", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 6, "65+23=", "69", "93", "88", "74", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 6, "48+31=", "79", "84", "65", "90", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 6, "35+18=", "53", "38", "48", "43", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 6, "29+10=", "43", "22", "39", "47", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 6, "16+26=", "60", "43", "29", "42", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 6, "37+48=", "78", "85", "75", "68", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 6, "11+34=", "45", "26", "37", "61", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 6, "49+45=", "104", "101", "94", "92", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 6, "52+34=", "98", "86", "74", "73", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 6, "17+49=", "68", "66", "58", "62", 2, 0))
        // Section 7, questions 91-105, starts with ten two-digit pairs. 28+41 is 69, which is in
        // fourth place, so the marker is 4.
        list.add(MathQuestionEnity(questionId++, groupId, 7, "28+41=", "83", "53", "75", "69", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 7, "56+39=", "81", "113", "95", "109", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 7, "12+35=", "47", "63", "29", "42", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 7, "70+18=", "88", "91", "70", "75", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 7, "25+63=", "102", "92", "88", "81", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 7, "23+44=", "58", "66", "60", "67", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 7, "28+11=", "34", "50", "38", "39", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 7, "19+78=", "89", "101", "85", "97", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 7, "70+24=", "99", "97", "94", "109", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 7, "23+55=", "78", "61", "91", "74", 1, 0))
        // The last five rows of section 7, questions 101-105, add three terms of mixed size from
        // left to right. 26+45+2 is 71+2, which is 73, the fourth option. The first option "71" is
        // the partial sum.
        list.add(MathQuestionEnity(questionId++, groupId, 7, "26+45+2=", "71", "86", "85", "73", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 7, "3+78+6=", "94", "78", "87", "100", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 7, "2+21+25=", "67", "51", "48", "66", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 7, "20+45+26=", "87", "85", "86", "91", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 7, "25+0+4=", "35", "22", "29", "45", 3, 0))
        // Section 8, questions 106-120: three addends of one or two digits each. 27+1+33 is 28+33,
        // which is 61, the fourth string, so the marker is 4.
        list.add(MathQuestionEnity(questionId++, groupId, 8, "27+1+33=", "79", "56", "73", "61", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 8, "1+26+58=", "78", "76", "103", "85", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 8, "30+5+10=", "45", "57", "55", "42", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 8, "26+43+14=", "76", "101", "90", "83", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 8, "30+14+1=", "56", "44", "39", "45", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 8, "28+54+4=", "80", "86", "82", "96", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 8, "28+9+31=", "62", "84", "61", "68", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 8, "14+69+11=", "112", "104", "94", "95", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 8, "22+10+44=", "89", "68", "76", "77", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 8, "27+20+1=", "40", "63", "45", "48", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 8, "82+11+3=", "114", "96", "89", "92", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 8, "42+15+31=", "88", "83", "81", "85", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 8, "39+19+2=", "74", "58", "60", "79", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 8, "0+36+25=", "73", "77", "64", "61", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 8, "17+10+45=", "80", "65", "66", "72", 4, 0))
        // Section 9, questions 121-135, keeps the three-term pattern. 20+15+57 is 35+57, which is
        // 92, so the marker is 4.
        list.add(MathQuestionEnity(questionId++, groupId, 9, "20+15+57=", "101", "95", "90", "92", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 9, "8+9+28=", "53", "60", "40", "45", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 9, "23+32+39=", "96", "113", "92", "94", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 9, "27+11+58=", "109", "96", "90", "114", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 9, "7+12+69=", "85", "90", "88", "84", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 9, "3+33+57=", "109", "104", "99", "93", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 9, "12+58+3=", "72", "67", "89", "73", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 9, "35+19+28=", "87", "82", "86", "73", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 9, "50+0+27=", "96", "77", "71", "68", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 9, "24+8+66=", "103", "98", "99", "93", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 9, "11+34+26=", "62", "65", "71", "66", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 9, "17+18+39=", "88", "74", "87", "65", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 9, "28+3+2=", "25", "33", "46", "38", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 9, "9+19+49=", "77", "76", "69", "90", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 9, "66+3+3=", "68", "72", "67", "75", 2, 0))
        // Section 10, questions 136-150, is the last addition block. 22+44+8 is 66+8, which is 74,
        // the second option, so the marker is 2. Its final row is question 150, which leaves
        // questionId at 151 for subtraction.
        list.add(MathQuestionEnity(questionId++, groupId, 10, "22+44+8=", "85", "74", "81", "66", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 10, "7+53+1=", "55", "71", "66", "61", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 10, "46+13+27=", "86", "100", "89", "79", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 10, "31+23+31=", "85", "87", "84", "102", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 10, "12+36+43=", "106", "91", "95", "86", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 10, "60+22+8=", "81", "90", "97", "85", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 10, "33+18+44=", "95", "112", "97", "87", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 10, "30+46+16=", "91", "89", "105", "92", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 10, "7+45+3=", "46", "49", "52", "55", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 10, "21+24+43=", "82", "88", "105", "89", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 10, "10+52+14=", "71", "81", "86", "76", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 10, "7+16+14=", "46", "37", "44", "36", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 10, "9+0+52=", "53", "76", "61", "59", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 10, "18+0+54=", "72", "84", "80", "65", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 10, "29+2+33=", "68", "76", "64", "74", 3, 0))
        // Switches the group for the next 150 rows. Without this line the subtraction rows would
        // also carry group 1, and each pair from (1, 1) to (1, 10) would then have 30 questions
        // instead of 15.
        groupId = 2
        // Starts the subtraction block at section 1, so the next fifteen rows form the pair (2,
        // 1), which chapter entry 11 also uses.
        sectionId = 1
        // Subtraction, section 1, questions 151-165: a number up to 10 minus one no larger than
        // itself, so some results are 0. For 2-2 the result 0 is the second string, so the marker
        // is 2.
        list.add(MathQuestionEnity(questionId++, groupId, sectionId, "2-2=", "4", "0", "9", "6", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, sectionId, "7-6=", "10", "8", "1", "0", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, sectionId, "0-0=", "2", "0", "8", "1", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, sectionId, "4-0=", "10", "0", "4", "3", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, sectionId, "5-3=", "1", "6", "2", "11", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, sectionId, "6-4=", "9", "6", "7", "2", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, sectionId, "9-0=", "8", "9", "6", "13", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, sectionId, "10-6=", "7", "4", "9", "8", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, sectionId, "8-8=", "4", "0", "9", "8", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, sectionId, "7-5=", "4", "5", "6", "2", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, sectionId, "3-2=", "2", "1", "9", "3", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, sectionId, "8-7=", "3", "1", "6", "8", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, sectionId, "8-0=", "13", "8", "11", "4", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, sectionId, "7-4=", "12", "6", "3", "0", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, sectionId, "9-7=", "10", "1", "2", "6", 3, 0))
        // Section 2, questions 166-175: two terms up to 10. 10-5 is 5, which is the second option,
        // so the marker is 2.
        list.add(MathQuestionEnity(questionId++, groupId, 2, "10-5=", "12", "5", "10", "6", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 2, "10-8=", "0", "2", "10", "9", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 2, "9-5=", "13", "11", "4", "8", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 2, "9-1=", "8", "14", "10", "12", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 2, "10-1=", "2", "9", "6", "18", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 2, "8-3=", "0", "5", "12", "3", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 2, "7-0=", "13", "1", "7", "16", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 2, "9-9=", "0", "7", "4", "3", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 2, "10-7=", "5", "12", "4", "3", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 2, "2-1=", "5", "9", "2", "1", 4, 0))
        // Questions 176-180 chain two subtractions, evaluated left to right. 9-0-0 is 9, which is
        // the fourth string, so the marker is 4.
        list.add(MathQuestionEnity(questionId++, groupId, 2, "9-0-0=", "10", "13", "0", "9", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 2, "10-3-3=", "5", "8", "4", "12", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 2, "9-0-4=", "0", "1", "8", "5", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 2, "8-3-2=", "7", "12", "3", "8", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 2, "9-6-0=", "4", "5", "9", "3", 4, 0))
        // Section 3, questions 181-195: three terms up to 10, taken left to right. 9-4-4 is 5-4,
        // which is 1, the fourth option.
        list.add(MathQuestionEnity(questionId++, groupId, 3, "9-4-4=", "8", "9", "7", "1", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 3, "8-1-7=", "4", "0", "6", "7", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 3, "8-6-1=", "7", "1", "9", "10", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 3, "5-3-1=", "2", "10", "9", "1", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 3, "2-0-0=", "7", "11", "5", "2", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 3, "8-1-3=", "11", "7", "3", "4", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 3, "8-0-1=", "4", "2", "7", "11", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 3, "1-0-0=", "1", "4", "8", "3", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 3, "9-8-0=", "10", "7", "5", "1", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 3, "8-1-4=", "0", "2", "3", "12", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 3, "9-1-3=", "5", "9", "4", "3", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 3, "8-3-1=", "11", "4", "2", "0", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 3, "8-0-8=", "6", "2", "5", "0", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 3, "10-3-6=", "6", "8", "9", "1", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 3, "10-0-9=", "5", "1", "2", "0", 2, 0))
        // Section 4, questions 196-210, opens with five three-term rows. 10-3-5 is 7-5, which is
        // 2, so the marker is 2.
        list.add(MathQuestionEnity(questionId++, groupId, 4, "10-3-5=", "1", "2", "10", "6", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 4, "7-0-4=", "12", "10", "4", "3", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 4, "8-3-3=", "11", "9", "1", "2", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 4, "7-0-1=", "14", "7", "6", "12", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 4, "9-0-5=", "0", "4", "1", "2", 2, 0))
        // From question 201 the section moves to two-digit minuends. 61-5 is 56, which is the
        // first option, so the marker is 1.
        list.add(MathQuestionEnity(questionId++, groupId, 4, "61-5=", "56", "48", "58", "63", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 4, "67-56=", "14", "11", "7", "8", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 4, "69-44=", "25", "33", "17", "21", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 4, "19-16=", "5", "6", "4", "3", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 4, "34-3=", "36", "26", "31", "25", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 4, "46-43=", "12", "1", "10", "3", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 4, "39-5=", "37", "39", "34", "43", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 4, "88-42=", "38", "46", "47", "41", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 4, "46-32=", "14", "22", "19", "16", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 4, "70-40=", "21", "33", "30", "31", 3, 0))
        // Section 5, questions 211-225: a two-digit number minus a one- or two-digit number. 44-23
        // is 21, which is the second option, so the marker is 2.
        list.add(MathQuestionEnity(questionId++, groupId, 5, "44-23=", "18", "21", "27", "14", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 5, "95-46=", "47", "49", "42", "41", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 5, "28-27=", "7", "9", "8", "1", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 5, "80-43=", "36", "37", "42", "32", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 5, "50-40=", "10", "12", "3", "1", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 5, "59-25=", "31", "29", "34", "38", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 5, "94-15=", "84", "85", "72", "79", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 5, "63-48=", "14", "7", "17", "15", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 5, "65-23=", "48", "43", "42", "51", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 5, "34-1=", "31", "33", "34", "25", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 5, "77-25=", "45", "52", "49", "50", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 5, "97-93=", "3", "7", "4", "5", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 5, "76-33=", "52", "44", "42", "43", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 5, "36-16=", "20", "14", "11", "21", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 5, "59-23=", "36", "43", "33", "29", 1, 0))
        // Section 6, questions 226-240: the same shape. 31-1 is 30, stored fourth, so the marker
        // is 4. The options are all string literals, and the marker is the only thing that ties a
        // row to its right answer.
        list.add(MathQuestionEnity(questionId++, groupId, 6, "31-1=", "38", "26", "25", "30", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 6, "89-30=", "56", "55", "68", "59", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 6, "42-37=", "5", "2", "3", "10", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 6, "82-73=", "4", "5", "9", "12", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 6, "30-20=", "5", "11", "4", "10", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 6, "87-43=", "44", "46", "37", "39", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 6, "54-26=", "30", "21", "35", "28", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 6, "37-37=", "7", "0", "4", "8", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 6, "96-46=", "50", "49", "48", "46", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 6, "83-54=", "29", "26", "25", "20", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 6, "92-58=", "42", "35", "39", "34", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 6, "27-16=", "3", "12", "16", "11", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 6, "84-5=", "73", "82", "79", "83", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 6, "70-49=", "23", "21", "18", "29", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 6, "11-5=", "11", "2", "12", "6", 4, 0))
        // Section 7, questions 241-255, starts with ten two-term rows. 85-64 is 21, which is the
        // fourth string, so the marker is 4.
        list.add(MathQuestionEnity(questionId++, groupId, 7, "85-64=", "22", "27", "18", "21", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 7, "92-14=", "72", "81", "78", "82", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 7, "90-85=", "5", "4", "14", "7", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 7, "78-41=", "36", "34", "37", "33", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 7, "16-10=", "6", "7", "3", "4", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 7, "50-44=", "13", "5", "3", "6", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 7, "60-0=", "54", "58", "60", "67", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 7, "22-5=", "17", "20", "23", "18", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 7, "76-11=", "64", "74", "62", "65", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 7, "90-37=", "55", "53", "59", "44", 2, 0))
        // Questions 251-255 chain two subtractions left to right. 88-10-40 is 78-40, which is 38,
        // the first string, so the marker is 1. Grouping the other way, 88-(10-40), would give
        // 118, so the order matters.
        list.add(MathQuestionEnity(questionId++, groupId, 7, "88-10-40=", "38", "40", "35", "30", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 7, "87-62-20=", "5", "10", "13", "7", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 7, "81-48-22=", "11", "5", "15", "8", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 7, "82-68-3=", "11", "19", "15", "20", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 7, "88-41-18=", "29", "27", "26", "22", 1, 0))
        // Section 8, questions 256-270: three-term subtraction. 79-25-36 is 54-36, which is 18,
        // the fourth option.
        list.add(MathQuestionEnity(questionId++, groupId, 8, "79-25-36=", "14", "26", "16", "18", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 8, "88-56-5=", "27", "22", "36", "24", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 8, "78-12-26=", "40", "46", "36", "34", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 8, "89-77-7=", "8", "0", "1", "5", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 8, "79-42-17=", "24", "13", "20", "29", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 8, "86-6-7=", "67", "64", "65", "73", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 8, "58-13-6=", "47", "39", "31", "44", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 8, "92-19-14=", "53", "59", "58", "65", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 8, "68-18-48=", "7", "10", "6", "2", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 8, "61-23-37=", "9", "1", "3", "7", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 8, "75-2-23=", "46", "55", "50", "54", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 8, "79-30-40=", "12", "0", "9", "18", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 8, "88-20-39=", "25", "24", "26", "29", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 8, "86-7-70=", "12", "14", "9", "11", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 8, "62-21-11=", "22", "30", "39", "27", 2, 0))
        // Section 9, questions 271-285: 93-21-18 is 72-18, which is 54, the second option, so the
        // marker is 2.
        list.add(MathQuestionEnity(questionId++, groupId, 9, "93-21-18=", "58", "54", "62", "53", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 9, "87-10-52=", "34", "25", "28", "19", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 9, "89-5-12=", "72", "76", "71", "66", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 9, "62-20-28=", "16", "5", "13", "14", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 9, "43-11-14=", "17", "22", "18", "14", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 9, "96-68-15=", "12", "13", "5", "22", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 9, "84-2-67=", "10", "13", "23", "15", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 9, "85-72-13=", "3", "4", "0", "2", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 9, "74-66-5=", "11", "3", "7", "10", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 9, "26-5-3=", "25", "18", "15", "9", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 9, "76-60-1=", "10", "16", "12", "15", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 9, "80-35-7=", "42", "35", "30", "38", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 9, "93-36-49=", "10", "1", "8", "15", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 9, "97-16-4=", "70", "77", "85", "74", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 9, "52-5-47=", "0", "6", "5", "4", 1, 0))
        // Section 10, questions 286-300, is the last subtraction block. 54-10-36 is 44-36, which
        // is 8, the third string. Its final row is question 300.
        list.add(MathQuestionEnity(questionId++, groupId, 10, "54-10-36=", "7", "10", "8", "5", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 10, "82-8-19=", "58", "52", "55", "62", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 10, "99-28-57=", "21", "10", "11", "14", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 10, "75-23-9=", "40", "43", "46", "36", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 10, "98-36-51=", "3", "10", "11", "19", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 10, "35-5-30=", "0", "5", "8", "6", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 10, "68-2-24=", "48", "39", "42", "35", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 10, "93-9-61=", "32", "17", "23", "29", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 10, "56-3-15=", "38", "36", "43", "29", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 10, "97-14-15=", "64", "74", "70", "68", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 10, "76-24-0=", "53", "47", "56", "52", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 10, "84-5-26=", "56", "53", "54", "45", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 10, "84-21-15=", "39", "45", "48", "56", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 10, "98-2-79=", "21", "17", "15", "18", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 10, "76-17-24=", "41", "44", "35", "34", 3, 0))
        // Starts the multiplication group, running from question 301 to 450. Its prompts use the ×
        // character rather than an asterisk, and the division group uses ÷.
        groupId = 3
        // First multiplication section; together with groupId 3, the next fifteen rows form the
        // pair (3, 1), which chapter entry 21 also uses.
        sectionId = 1
        // Section 1, questions 301-315: two single-digit factors, many of them 0 or 1. 3×5 is 15,
        // which is the first option, so the marker is 1.
        list.add(MathQuestionEnity(questionId++, groupId, sectionId, "3×5=", "15", "17", "18", "0", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, sectionId, "0×0=", "12", "8", "10", "0", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, sectionId, "6×0=", "0", "2", "4", "6", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, sectionId, "4×1=", "12", "10", "7", "4", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, sectionId, "7×7=", "43", "49", "31", "39", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, sectionId, "7×0=", "0", "18", "14", "10", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, sectionId, "8×5=", "28", "46", "49", "40", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, sectionId, "0×2=", "2", "18", "0", "8", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, sectionId, "1×2=", "15", "2", "0", "21", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, sectionId, "0×4=", "4", "14", "0", "11", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, sectionId, "3×1=", "2", "18", "17", "3", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, sectionId, "4×7=", "39", "43", "19", "28", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, sectionId, "4×0=", "12", "6", "19", "0", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, sectionId, "1×0=", "17", "6", "0", "15", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, sectionId, "6×9=", "36", "54", "62", "61", 2, 0))
        // Section 2, questions 316-330: 1×8 is 8, which is the fourth option, so the marker is 4.
        list.add(MathQuestionEnity(questionId++, groupId, 2, "1×8=", "20", "4", "0", "8", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 2, "2×0=", "0", "6", "11", "7", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 2, "6×1=", "23", "17", "6", "22", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 2, "3×4=", "12", "15", "2", "5", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 2, "9×9=", "90", "79", "81", "99", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 2, "2×7=", "14", "7", "17", "15", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 2, "6×8=", "48", "58", "37", "33", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 2, "0×5=", "17", "0", "13", "1", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 2, "0×3=", "0", "9", "11", "2", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 2, "4×2=", "10", "11", "8", "15", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 2, "0×9=", "11", "0", "16", "6", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 2, "6×4=", "17", "15", "24", "30", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 2, "9×0=", "4", "15", "0", "13", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 2, "9×5=", "45", "60", "56", "30", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 2, "4×9=", "25", "36", "47", "48", 2, 0))
        // Section 3, questions 331-345: 6×2 is 12, stored fourth, so the marker is 4.
        list.add(MathQuestionEnity(questionId++, groupId, 3, "6×2=", "26", "17", "15", "12", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 3, "2×1=", "20", "2", "19", "0", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 3, "4×4=", "16", "5", "29", "24", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 3, "2×4=", "22", "8", "11", "18", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 3, "9×3=", "27", "21", "9", "14", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 3, "6×3=", "11", "17", "10", "18", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 3, "9×1=", "6", "23", "21", "9", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 3, "1×1=", "13", "7", "1", "18", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 3, "0×7=", "6", "0", "7", "14", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 3, "8×4=", "49", "32", "17", "24", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 3, "5×1=", "17", "6", "2", "5", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 3, "9×4=", "41", "22", "36", "25", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 3, "9×2=", "15", "21", "7", "18", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 3, "7×9=", "70", "60", "80", "63", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 3, "8×0=", "19", "8", "0", "3", 3, 0))
        // Section 4, questions 346-360, begins with five two-factor rows. 8×2 is 16, which is the
        // first string, so the marker is 1.
        list.add(MathQuestionEnity(questionId++, groupId, 4, "8×2=", "16", "2", "13", "7", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 4, "3×3=", "19", "20", "9", "8", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 4, "2×6=", "24", "12", "0", "20", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 4, "9×6=", "54", "43", "70", "42", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 4, "1×5=", "2", "21", "5", "20", 3, 0))
        // Questions 351-360 use three factors, multiplied left to right. 1×8×4 is 8×4, which is
        // 32, the second option. A factor of 0 makes the product 0, so rows such as 4×0×2 point at
        // the "0" string.
        list.add(MathQuestionEnity(questionId++, groupId, 4, "1×8×4=", "33", "32", "51", "50", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 4, "5×1×8=", "50", "40", "53", "35", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 4, "4×0×2=", "3", "9", "0", "4", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 4, "3×2×6=", "36", "35", "53", "52", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 4, "0×2×4=", "12", "8", "0", "15", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 4, "0×5×3=", "0", "9", "19", "5", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 4, "5×1×1=", "4", "5", "17", "3", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 4, "5×1×2=", "5", "15", "10", "2", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 4, "0×2×0=", "5", "6", "0", "10", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 4, "3×2×0=", "0", "6", "11", "1", 1, 0))
        // Section 5, questions 361-375: three single-digit factors. 9×0×1 is 0, which is the first
        // string, so the marker is 1.
        list.add(MathQuestionEnity(questionId++, groupId, 5, "9×0×1=", "0", "8", "1", "17", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 5, "5×0×6=", "3", "0", "1", "16", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 5, "4×2×5=", "40", "51", "47", "44", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 5, "7×0×3=", "0", "5", "14", "17", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 5, "2×4×6=", "46", "58", "45", "48", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 5, "1×7×9=", "79", "75", "63", "62", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 5, "1×6×9=", "68", "54", "51", "59", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 5, "1×0×5=", "13", "19", "2", "0", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 5, "9×1×8=", "73", "71", "83", "72", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 5, "1×9×3=", "27", "26", "19", "28", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 5, "9×0×2=", "0", "6", "16", "2", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 5, "3×2×5=", "36", "30", "24", "33", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 5, "2×1×2=", "4", "1", "19", "2", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 5, "3×1×9=", "21", "27", "26", "42", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 5, "1×5×5=", "34", "16", "24", "25", 4, 0))
        // Section 6, questions 376-390: 6×0×7 is 0, and "0" is second, so the marker is 2.
        list.add(MathQuestionEnity(questionId++, groupId, 6, "6×0×7=", "9", "0", "3", "7", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 6, "9×1×4=", "39", "30", "36", "34", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 6, "5×0×4=", "0", "4", "1", "12", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 6, "1×4×7=", "24", "28", "25", "23", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 6, "1×5×3=", "17", "31", "15", "23", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 6, "0×8×9=", "17", "0", "10", "12", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 6, "8×0×2=", "9", "17", "0", "11", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 6, "1×3×8=", "23", "24", "16", "26", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 6, "2×0×2=", "12", "1", "9", "0", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 6, "1×7×0=", "0", "3", "19", "12", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 6, "1×0×3=", "8", "0", "5", "19", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 6, "0×7×0=", "18", "15", "0", "8", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 6, "6×0×5=", "13", "14", "0", "9", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 6, "8×1×2=", "22", "34", "16", "25", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 6, "1×8×7=", "57", "47", "54", "56", 4, 0))
        // Section 7, questions 391-405: 0×1×2 is 0, which is the fourth option, so the marker is
        // 4.
        list.add(MathQuestionEnity(questionId++, groupId, 7, "0×1×2=", "3", "19", "2", "0", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 7, "0×2×7=", "19", "0", "4", "7", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 7, "3×3×5=", "45", "38", "52", "61", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 7, "1×5×6=", "46", "38", "27", "30", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 7, "3×3×1=", "6", "9", "24", "17", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 7, "0×0×0=", "8", "2", "16", "0", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 7, "3×0×5=", "5", "18", "0", "12", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 7, "2×2×6=", "41", "22", "19", "24", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 7, "4×1×8=", "32", "46", "37", "50", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 7, "0×1×9=", "11", "8", "13", "0", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 7, "0×6×6=", "0", "9", "1", "17", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 7, "1×0×0=", "7", "4", "0", "8", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 7, "0×7×7=", "0", "4", "5", "13", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 7, "0×2×9=", "16", "5", "18", "0", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 7, "1×9×2=", "26", "37", "24", "18", 4, 0))
        // Section 8, questions 406-420: 3×3×6 is 9×6, which is 54, the first string, so the marker
        // is 1.
        list.add(MathQuestionEnity(questionId++, groupId, 8, "3×3×6=", "54", "56", "73", "46", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 8, "1×2×6=", "7", "12", "16", "23", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 8, "2×3×1=", "7", "6", "4", "3", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 8, "1×4×3=", "27", "17", "12", "9", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 8, "1×9×4=", "36", "49", "54", "44", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 8, "2×2×8=", "41", "42", "39", "32", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 8, "0×2×8=", "1", "0", "11", "8", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 8, "0×2×3=", "0", "2", "9", "4", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 8, "7×0×4=", "0", "6", "4", "2", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 8, "9×0×4=", "5", "15", "4", "0", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 8, "0×8×5=", "0", "12", "19", "5", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 8, "1×5×4=", "20", "17", "36", "26", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 8, "1×3×0=", "4", "1", "0", "16", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 8, "0×0×5=", "0", "17", "19", "4", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 8, "1×4×5=", "20", "13", "37", "31", 1, 0))
        // Section 9, questions 421-435: 7×1×7 is 49, which is the fourth option, so the marker is
        // 4.
        list.add(MathQuestionEnity(questionId++, groupId, 9, "7×1×7=", "67", "55", "60", "49", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 9, "1×1×4=", "2", "12", "9", "4", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 9, "2×2×3=", "24", "12", "17", "7", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 9, "2×4×4=", "32", "51", "40", "47", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 9, "0×3×7=", "0", "5", "10", "1", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 9, "0×5×6=", "2", "13", "16", "0", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 9, "4×1×7=", "44", "39", "21", "28", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 9, "0×1×4=", "13", "19", "0", "12", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 9, "2×1×6=", "13", "10", "12", "29", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 9, "3×0×8=", "8", "0", "14", "4", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 9, "0×9×0=", "10", "16", "11", "0", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 9, "0×2×2=", "0", "15", "4", "3", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 9, "2×0×4=", "2", "0", "5", "8", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 9, "4×1×1=", "0", "12", "4", "5", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 9, "4×0×7=", "0", "12", "1", "11", 1, 0))
        // Section 10, questions 436-450, is the last multiplication block. 1×7×7 is 49, which is
        // the third option, so the marker is 3. Its last row is question 450.
        list.add(MathQuestionEnity(questionId++, groupId, 10, "1×7×7=", "41", "67", "49", "40", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 10, "2×1×5=", "3", "13", "10", "6", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 10, "0×9×9=", "15", "0", "10", "18", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 10, "3×0×4=", "18", "0", "12", "4", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 10, "3×1×3=", "9", "24", "12", "18", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 10, "1×7×1=", "7", "11", "8", "24", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 10, "1×8×8=", "69", "64", "63", "65", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 10, "3×1×7=", "14", "13", "21", "16", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 10, "5×0×8=", "19", "7", "0", "8", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 10, "5×0×0=", "0", "18", "4", "15", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 10, "7×0×7=", "0", "7", "18", "13", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 10, "2×1×3=", "6", "14", "15", "5", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 10, "0×9×5=", "15", "11", "0", "4", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 10, "1×4×0=", "2", "0", "13", "9", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 10, "0×5×9=", "0", "17", "6", "2", 1, 0))
        // Starts the division group, which runs from question 451 to question 600.
        groupId = 4
        // Section numbering restarts at 1 for division, so the next fifteen rows pair with chapter
        // entry 31.
        sectionId = 1
        // Section 1, questions 451-465: a dividend over a single-digit divisor. 64÷8 is 8, which
        // is the fourth option, so the marker is 4.
        list.add(MathQuestionEnity(questionId++, groupId, sectionId, "64÷8=", "7", "9", "5", "8", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, sectionId, "6÷3=", "5", "2", "1", "3", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, sectionId, "18÷3=", "8", "6", "5", "2", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, sectionId, "16÷4=", "2", "7", "4", "6", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, sectionId, "45÷5=", "5", "9", "7", "11", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, sectionId, "49÷7=", "3", "6", "8", "7", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, sectionId, "56÷8=", "4", "7", "9", "8", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, sectionId, "72÷8=", "7", "9", "8", "6", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, sectionId, "9÷9=", "3", "1", "0", "5", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, sectionId, "2÷2=", "1", "4", "5", "0", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, sectionId, "81÷9=", "13", "10", "5", "9", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, sectionId, "21÷3=", "7", "8", "11", "10", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, sectionId, "8÷8=", "3", "5", "2", "1", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, sectionId, "27÷9=", "1", "7", "6", "3", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, sectionId, "8÷4=", "0", "2", "5", "6", 2, 0))
        // Section 2, questions 466-480: 4÷4 is 1, which is the second string, so the marker is 2.
        // Zero appears as a dividend, as in 0÷8 = 0, whose marker 3 selects "0".
        list.add(MathQuestionEnity(questionId++, groupId, 2, "4÷4=", "5", "1", "2", "3", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 2, "6÷6=", "0", "5", "2", "1", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 2, "42÷6=", "9", "7", "11", "8", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 2, "24÷4=", "5", "4", "6", "3", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 2, "21÷7=", "7", "2", "1", "3", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 2, "7÷7=", "5", "0", "1", "4", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 2, "24÷6=", "7", "4", "5", "0", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 2, "2÷1=", "1", "6", "2", "0", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 2, "0÷8=", "2", "4", "0", "1", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 2, "35÷7=", "5", "1", "8", "3", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 2, "48÷8=", "9", "6", "3", "10", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 2, "28÷7=", "8", "7", "0", "4", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 2, "54÷9=", "5", "10", "9", "6", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 2, "56÷7=", "6", "8", "4", "12", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 2, "32÷4=", "8", "5", "9", "6", 1, 0))
        // Section 3, questions 481-495: 27÷3 is 9, which is the fourth option, so the marker is 4.
        list.add(MathQuestionEnity(questionId++, groupId, 3, "27÷3=", "7", "13", "5", "9", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 3, "24÷8=", "7", "3", "5", "4", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 3, "36÷4=", "12", "9", "6", "8", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 3, "0÷5=", "3", "1", "4", "0", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 3, "40÷5=", "12", "8", "10", "5", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 3, "0÷6=", "0", "1", "3", "4", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 3, "10÷5=", "4", "2", "0", "3", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 3, "0÷2=", "4", "1", "3", "0", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 3, "12÷2=", "8", "5", "7", "6", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 3, "25÷5=", "6", "9", "4", "5", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 3, "3÷1=", "6", "1", "5", "3", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 3, "15÷3=", "2", "7", "5", "6", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 3, "8÷2=", "2", "4", "8", "1", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 3, "9÷3=", "5", "0", "7", "3", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 3, "4÷2=", "0", "3", "1", "2", 4, 0))
        // Section 4, questions 496-510, starts with five two-term rows. 48÷6 is 8, which is the
        // first option, so the marker is 1.
        list.add(MathQuestionEnity(questionId++, groupId, 4, "48÷6=", "8", "11", "6", "4", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 4, "1÷1=", "2", "3", "4", "1", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 4, "28÷4=", "5", "9", "7", "11", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 4, "32÷8=", "8", "2", "4", "5", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 4, "18÷2=", "8", "9", "12", "5", 2, 0))
        // From question 501 the divisions chain and are evaluated left to right. 15÷5÷3 is 3÷3,
        // which is 1, the fourth option. Read from the right, 15÷(5÷3) is not a whole number, so
        // the markers encode the left-to-right reading.
        list.add(MathQuestionEnity(questionId++, groupId, 4, "15÷5÷3=", "3", "5", "2", "1", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 4, "0÷5÷7=", "3", "0", "2", "1", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 4, "12÷6÷2=", "3", "1", "5", "0", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 4, "0÷9÷4=", "0", "1", "4", "3", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 4, "18÷2÷9=", "1", "0", "4", "5", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 4, "9÷3÷3=", "1", "3", "5", "4", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 4, "5÷1÷1=", "5", "2", "1", "8", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 4, "18÷3÷6=", "1", "5", "3", "4", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 4, "48÷6÷1=", "9", "6", "8", "5", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 4, "32÷8÷1=", "5", "4", "0", "3", 2, 0))
        // Section 5, questions 511-525: 45÷9÷5 is 5÷5, which is 1, the first option, so the marker
        // is 1.
        list.add(MathQuestionEnity(questionId++, groupId, 5, "45÷9÷5=", "1", "0", "2", "4", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 5, "72÷9÷1=", "8", "7", "10", "9", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 5, "20÷4÷5=", "1", "4", "3", "5", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 5, "24÷6÷4=", "1", "2", "5", "4", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 5, "40÷8÷1=", "4", "2", "5", "1", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 5, "35÷7÷5=", "4", "1", "2", "3", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 5, "7÷1÷1=", "3", "4", "11", "7", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 5, "36÷4÷1=", "5", "9", "10", "13", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 5, "0÷7÷3=", "2", "0", "3", "4", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 5, "72÷9÷2=", "1", "4", "8", "6", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 5, "0÷2÷8=", "2", "0", "1", "4", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 5, "45÷5÷3=", "1", "3", "4", "7", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 5, "1÷1÷1=", "3", "2", "1", "0", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 5, "32÷8÷4=", "0", "2", "3", "1", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 5, "42÷7÷6=", "3", "1", "2", "4", 2, 0))
        // Section 6, questions 526-540: 0÷9÷7 is 0, stored fourth, so the marker is 4.
        list.add(MathQuestionEnity(questionId++, groupId, 6, "0÷9÷7=", "2", "1", "4", "0", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 6, "28÷4÷7=", "4", "1", "5", "0", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 6, "0÷6÷6=", "0", "3", "2", "1", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 6, "0÷7÷2=", "0", "1", "2", "4", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 6, "54÷9÷2=", "6", "5", "3", "1", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 6, "54÷6÷9=", "5", "1", "2", "4", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 6, "15÷5÷1=", "0", "3", "7", "4", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 6, "48÷6÷4=", "3", "4", "2", "0", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 6, "24÷8÷1=", "2", "5", "3", "4", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 6, "0÷5÷2=", "2", "4", "3", "0", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 6, "0÷1÷4=", "3", "4", "0", "2", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 6, "49÷7÷1=", "7", "11", "8", "4", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 6, "5÷5÷1=", "4", "1", "2", "3", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 6, "9÷1÷9=", "0", "1", "5", "4", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 6, "4÷2÷1=", "2", "1", "6", "3", 1, 0))
        // Section 7, questions 541-555: 0÷3÷9 is 0, which is the third option, so the marker is 3.
        list.add(MathQuestionEnity(questionId++, groupId, 7, "0÷3÷9=", "2", "4", "0", "1", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 7, "32÷4÷2=", "3", "8", "0", "4", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 7, "0÷6÷9=", "1", "0", "4", "2", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 7, "0÷2÷4=", "0", "4", "3", "1", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 7, "0÷8÷3=", "0", "3", "2", "1", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 7, "28÷7÷1=", "5", "4", "8", "6", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 7, "4÷4÷1=", "0", "1", "4", "2", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 7, "0÷7÷7=", "4", "3", "0", "2", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 7, "0÷8÷9=", "1", "0", "3", "4", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 7, "20÷5÷2=", "0", "2", "1", "4", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 7, "0÷6÷2=", "1", "4", "3", "0", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 7, "3÷1÷3=", "0", "2", "1", "5", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 7, "56÷7÷1=", "12", "9", "4", "8", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 7, "32÷4÷1=", "5", "9", "4", "8", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 7, "6÷3÷1=", "0", "2", "1", "3", 2, 0))
        // Section 8, questions 556-570: 36÷6÷1 is 6, which is the first string, so the marker is
        // 1.
        list.add(MathQuestionEnity(questionId++, groupId, 8, "36÷6÷1=", "6", "7", "9", "8", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 8, "21÷3÷1=", "3", "7", "4", "10", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 8, "72÷8÷1=", "5", "11", "9", "12", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 8, "0÷4÷2=", "0", "4", "1", "2", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 8, "49÷7÷7=", "2", "0", "3", "1", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 8, "27÷3÷1=", "9", "5", "13", "12", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 8, "81÷9÷9=", "5", "1", "2", "0", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 8, "0÷2÷9=", "0", "2", "1", "4", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 8, "42÷6÷7=", "4", "1", "5", "3", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 8, "0÷6÷7=", "2", "1", "3", "0", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 8, "6÷1÷1=", "9", "7", "4", "6", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 8, "3÷1÷1=", "4", "1", "6", "3", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 8, "0÷4÷4=", "0", "3", "2", "1", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 8, "0÷8÷4=", "3", "2", "0", "1", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 8, "4÷1÷4=", "5", "4", "2", "1", 4, 0))
        // Section 9, questions 571-585: 48÷8÷2 is 6÷2, which is 3, the fourth option, so the
        // marker is 4.
        list.add(MathQuestionEnity(questionId++, groupId, 9, "48÷8÷2=", "7", "0", "1", "3", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 9, "64÷8÷2=", "0", "2", "8", "4", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 9, "0÷5÷8=", "4", "2", "3", "0", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 9, "0÷9÷1=", "3", "0", "2", "4", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 9, "18÷6÷1=", "3", "6", "7", "5", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 9, "18÷9÷1=", "2", "0", "1", "5", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 9, "72÷8÷3=", "4", "7", "3", "0", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 9, "2÷2÷1=", "1", "5", "4", "0", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 9, "16÷8÷2=", "4", "5", "0", "1", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 9, "25÷5÷1=", "4", "2", "1", "5", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 9, "0÷1÷3=", "0", "3", "1", "4", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 9, "16÷8÷1=", "6", "2", "0", "4", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 9, "45÷5÷1=", "8", "5", "11", "9", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 9, "30÷5÷3=", "6", "2", "5", "0", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 9, "6÷2÷3=", "3", "4", "1", "5", 3, 0))
        // Section 10, questions 586-600, is the final block. 0÷1÷7 is 0, which is the fourth
        // option. The closing row, 54÷9÷3 = 6÷3 = 2 with marker 2, is question 600.
        list.add(MathQuestionEnity(questionId++, groupId, 10, "0÷1÷7=", "2", "4", "3", "0", 4, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 10, "0÷2÷2=", "4", "0", "2", "1", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 10, "36÷9÷1=", "2", "4", "6", "3", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 10, "0÷3÷2=", "0", "2", "4", "3", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 10, "3÷3÷1=", "3", "1", "4", "0", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 10, "0÷5÷5=", "4", "0", "2", "1", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 10, "32÷4÷4=", "1", "6", "2", "3", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 10, "14÷2÷1=", "8", "7", "11", "3", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 10, "0÷9÷3=", "2", "0", "1", "4", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 10, "36÷9÷2=", "6", "4", "2", "3", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 10, "36÷4÷9=", "5", "0", "1", "4", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 10, "0÷7÷1=", "2", "0", "1", "3", 2, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 10, "2÷1÷2=", "1", "2", "3", "0", 1, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 10, "0÷8÷8=", "1", "2", "0", "3", 3, 0))
        list.add(MathQuestionEnity(questionId++, groupId, 10, "54÷9÷3=", "1", "2", "4", "5", 2, 0))
        // Returns 600 entries, 150 per group and 15 per (group, section) pair. questionId is 601
        // at this point and is dropped, so the next call starts again from 1.
        return list
    }

    /**
     * Builds the 40 chapter entries in the same group-then-section order as mathData. Chapter id
     * (g-1)×10 + s therefore has group g and section s. For example, g = 2 and s = 3 give chapter
     * 13, whose key matches questions 181-195.
     */
    fun chapterData(): ArrayList<MathChapterEnity> {
        // A new list on every call, filled in id order, so index i holds chapter id i + 1.
        val list = ArrayList<MathChapterEnity>()
        // Post-incremented for each entry and never reset, so ids stay unique across groups: group
        // 1 gets 1-10, group 2 gets 11-20, group 3 gets 21-30 and group 4 gets 31-40.
        var id = 1
        // Reassigned to 2, 3 and 4 before each later block of ten entries.
        var groupId = 1
        // Post-incremented for each entry, so within a group it hands out 1 to 10 and is left at
        // 11. Each later group must reset it to 1 before its first entry.
        var sectionId = 1
        // Never reassigned, so every chapter is constructed with false.
        var status = false
        // Kept as a Double and passed through toInt(), so every chapter gets 0. Any fractional
        // value placed here would be truncated toward zero; for example, 0.9 would also give 0.
        var progress = 0.0
        // The names are ordinal labels that repeat in every group, so a name alone does not
        // identify a chapter; the group and section together do.
        var chapterName = "第一章"
        // First chapter: id 1, group 1, section 1, keyed like addition questions 1-15. After this
        // call both id and sectionId hold 2.
        list.add(
                MathChapterEnity(id++,
                        groupId,
                        sectionId++,
                        chapterName,
                        status,
                        progress.toInt()
                )
        )
        // Chapter id 2, group 1, section 2, keyed like addition questions 16-30, where
        // three-addend sums first appear.
        chapterName = "第二章"
        list.add(MathChapterEnity(id++,
                groupId,
                sectionId++,
                chapterName,
                status,
                progress.toInt()
        ))
        // Chapter id 3, section 3, matching questions 31-45, which are all three single-digit
        // addends.
        chapterName = "第三章"
        list.add(MathChapterEnity(id++,
                groupId,
                sectionId++,
                chapterName,
                status,
                progress.toInt()
        ))
        // Chapter id 4, section 4, matching questions 46-60, where two-digit addends begin.
        chapterName = "第四章"
        list.add(MathChapterEnity(id++,
                groupId,
                sectionId++,
                chapterName,
                status,
                progress.toInt()
        ))
        // Chapter id 5, section 5, keyed like questions 61-75.
        chapterName = "第五章"
        list.add(MathChapterEnity(id++,
                groupId,
                sectionId++,
                chapterName,
                status,
                progress.toInt()
        ))
        // Chapter id 6, section 6, keyed like questions 76-90.
        chapterName = "第六章"
        list.add(MathChapterEnity(id++,
                groupId,
                sectionId++,
                chapterName,
                status,
                progress.toInt()
        ))
        // Chapter id 7, section 7, keyed like questions 91-105, which end with three-term sums.
        chapterName = "第七章"
        list.add(MathChapterEnity(id++,
                groupId,
                sectionId++,
                chapterName,
                status,
                progress.toInt()
        ))
        // Chapter id 8, section 8, keyed like questions 106-120.
        chapterName = "第八章"
        list.add(MathChapterEnity(id++,
                groupId,
                sectionId++,
                chapterName,
                status,
                progress.toInt()
        ))
        // Chapter id 9, section 9, keyed like questions 121-135.
        chapterName = "第九章"
        list.add(MathChapterEnity(id++,
                groupId,
                sectionId++,
                chapterName,
                status,
                progress.toInt()
        ))
        // Chapter id 10 closes the addition group and matches questions 136-150. Afterwards
        // sectionId holds 11 and id holds 11.
        chapterName = "第十章"
        list.add(MathChapterEnity(id++,
                groupId,
                sectionId++,
                chapterName,
                status,
                progress.toInt()
        ))

        // Moves to the subtraction group; id already holds 11 and keeps counting.
        groupId = 2
        // Resets the section from 11 back to 1. Without it the group 2 entries would carry
        // sections 11-20, which no question entry uses.
        sectionId = 1
        // Chapter id 11, group 2, section 1, keyed like subtraction questions 151-165.
        chapterName = "第一章"
        list.add(MathChapterEnity(id++,
                groupId,
                sectionId++,
                chapterName,
                status,
                progress.toInt()
        ))
        // Chapter id 12, section 2, matching questions 166-180, which end with two chained
        // subtractions.
        chapterName = "第二章"
        list.add(MathChapterEnity(id++,
                groupId,
                sectionId++,
                chapterName,
                status,
                progress.toInt()
        ))
        // Chapter id 13, section 3, matching questions 181-195.
        chapterName = "第三章"
        list.add(MathChapterEnity(id++,
                groupId,
                sectionId++,
                chapterName,
                status,
                progress.toInt()
        ))
        // Chapter id 14, section 4, matching questions 196-210, where two-digit subtraction
        // starts.
        chapterName = "第四章"
        list.add(MathChapterEnity(id++,
                groupId,
                sectionId++,
                chapterName,
                status,
                progress.toInt()
        ))
        // Chapter id 15, section 5, keyed like questions 211-225.
        chapterName = "第五章"
        list.add(MathChapterEnity(id++,
                groupId,
                sectionId++,
                chapterName,
                status,
                progress.toInt()
        ))
        // Chapter id 16, section 6, keyed like questions 226-240.
        chapterName = "第六章"
        list.add(MathChapterEnity(id++,
                groupId,
                sectionId++,
                chapterName,
                status,
                progress.toInt()
        ))
        // Chapter id 17, section 7, keyed like questions 241-255.
        chapterName = "第七章"
        list.add(MathChapterEnity(id++,
                groupId,
                sectionId++,
                chapterName,
                status,
                progress.toInt()
        ))
        // Chapter id 18, section 8, keyed like questions 256-270.
        chapterName = "第八章"
        list.add(MathChapterEnity(id++,
                groupId,
                sectionId++,
                chapterName,
                status,
                progress.toInt()
        ))
        // Chapter id 19, section 9, keyed like questions 271-285.
        chapterName = "第九章"
        list.add(MathChapterEnity(id++,
                groupId,
                sectionId++,
                chapterName,
                status,
                progress.toInt()
        ))
        // Chapter id 20 closes subtraction and matches questions 286-300. sectionId is left at 11.
        chapterName = "第十章"
        list.add(MathChapterEnity(id++,
                groupId,
                sectionId++,
                chapterName,
                status,
                progress.toInt()
        ))

        // Moves to the multiplication group, starting at id 21.
        groupId = 3
        // Brings the section from 11 back to 1 so the multiplication entries run from 1 to 10 like
        // their questions.
        sectionId = 1
        // Chapter id 21, group 3, section 1, keyed like multiplication questions 301-315.
        chapterName = "第一章"
        list.add(MathChapterEnity(id++,
                groupId,
                sectionId++,
                chapterName,
                status,
                progress.toInt()
        ))
        // Chapter id 22, section 2, matching questions 316-330.
        chapterName = "第二章"
        list.add(MathChapterEnity(id++,
                groupId,
                sectionId++,
                chapterName,
                status,
                progress.toInt()
        ))
        // Chapter id 23, section 3, matching questions 331-345.
        chapterName = "第三章"
        list.add(MathChapterEnity(id++,
                groupId,
                sectionId++,
                chapterName,
                status,
                progress.toInt()
        ))
        // Chapter id 24, section 4, matching questions 346-360, where three-factor products begin.
        chapterName = "第四章"
        list.add(MathChapterEnity(id++,
                groupId,
                sectionId++,
                chapterName,
                status,
                progress.toInt()
        ))
        // Chapter id 25, section 5, keyed like questions 361-375.
        chapterName = "第五章"
        list.add(MathChapterEnity(id++,
                groupId,
                sectionId++,
                chapterName,
                status,
                progress.toInt()
        ))
        // Chapter id 26, section 6, keyed like questions 376-390.
        chapterName = "第六章"
        list.add(MathChapterEnity(id++,
                groupId,
                sectionId++,
                chapterName,
                status,
                progress.toInt()
        ))
        // Chapter id 27, section 7, keyed like questions 391-405.
        chapterName = "第七章"
        list.add(MathChapterEnity(id++,
                groupId,
                sectionId++,
                chapterName,
                status,
                progress.toInt()
        ))
        // Chapter id 28, section 8, keyed like questions 406-420.
        chapterName = "第八章"
        list.add(MathChapterEnity(id++,
                groupId,
                sectionId++,
                chapterName,
                status,
                progress.toInt()
        ))
        // Chapter id 29, section 9, keyed like questions 421-435.
        chapterName = "第九章"
        list.add(MathChapterEnity(id++,
                groupId,
                sectionId++,
                chapterName,
                status,
                progress.toInt()
        ))
        // Chapter id 30 closes multiplication and matches questions 436-450.
        chapterName = "第十章"
        list.add(MathChapterEnity(id++,
                groupId,
                sectionId++,
                chapterName,
                status,
                progress.toInt()
        ))

        // Moves to the division group, starting at id 31.
        groupId = 4
        // Resets the section from 11 to 1 for the last group.
        sectionId = 1
        // Chapter id 31, group 4, section 1, keyed like division questions 451-465.
        chapterName = "第一章"
        list.add(MathChapterEnity(id++,
                groupId,
                sectionId++,
                chapterName,
                status,
                progress.toInt()
        ))
        // Chapter id 32, section 2, matching questions 466-480.
        chapterName = "第二章"
        list.add(MathChapterEnity(id++,
                groupId,
                sectionId++,
                chapterName,
                status,
                progress.toInt()
        ))
        // Chapter id 33, section 3, matching questions 481-495.
        chapterName = "第三章"
        list.add(MathChapterEnity(id++,
                groupId,
                sectionId++,
                chapterName,
                status,
                progress.toInt()
        ))
        // Chapter id 34, section 4, matching questions 496-510, where chained divisions begin.
        chapterName = "第四章"
        list.add(MathChapterEnity(id++,
                groupId,
                sectionId++,
                chapterName,
                status,
                progress.toInt()
        ))
        // Chapter id 35, section 5, keyed like questions 511-525.
        chapterName = "第五章"
        list.add(MathChapterEnity(id++,
                groupId,
                sectionId++,
                chapterName,
                status,
                progress.toInt()
        ))
        // Chapter id 36, section 6, keyed like questions 526-540.
        chapterName = "第六章"
        list.add(MathChapterEnity(id++,
                groupId,
                sectionId++,
                chapterName,
                status,
                progress.toInt()
        ))
        // Chapter id 37, section 7, keyed like questions 541-555.
        chapterName = "第七章"
        list.add(MathChapterEnity(id++,
                groupId,
                sectionId++,
                chapterName,
                status,
                progress.toInt()
        ))
        // Chapter id 38, section 8, keyed like questions 556-570.
        chapterName = "第八章"
        list.add(MathChapterEnity(id++,
                groupId,
                sectionId++,
                chapterName,
                status,
                progress.toInt()
        ))
        // Chapter id 39, section 9, keyed like questions 571-585.
        chapterName = "第九章"
        list.add(MathChapterEnity(id++,
                groupId,
                sectionId++,
                chapterName,
                status,
                progress.toInt()
        ))
        // Chapter id 40, the last entry, matching questions 586-600.
        chapterName = "第十章"
        list.add(MathChapterEnity(id++,
                groupId,
                sectionId++,
                chapterName,
                status,
                progress.toInt()
        ))
        // Returns 40 entries, ten per group. id is 41 and sectionId is 11 at this point; both are
        // dropped, so the next call numbers from 1 again.
        return list
    }
}
