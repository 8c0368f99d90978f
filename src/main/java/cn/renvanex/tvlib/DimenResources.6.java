package cn.renvanex.tvlib;

/**
 * All members are compile-time constants. Java copies their values into each class that reads
 * them, so changing a value here does not reach already-compiled callers until they are rebuilt.
 */
public final class DimenResources {
	
	/**
	 * px（负数）尺寸资源 ID
	 */
	public static final class Dimen{
		
		/**
		 * Values are not in source order. Taken together, the 435 fields fill every integer from
		 * 0x7f0709c8 (px_minus_1524) to 0x7f070b7a (px_minus_1915) exactly once. All share the
		 * upper bits 0x7f07 and differ only in the low 16 bits. Keep values unique, since two
		 * names with one value would read the same resource.
		 */
		public static final int px_minus_16 = 0x7f070a1b;
		/**
		 * Each two-digit name sits just before the three-digit name that extends it. px_minus_17
		 * is 0x7f070a8a, between px_minus_1699 (0x7f070a89) and px_minus_170 (0x7f070a8b).
		 */
		public static final int px_minus_17 = 0x7f070a8a;
		public static final int px_minus_18 = 0x7f070af9;
		/**
		 * px_minus_19 is 0x7f070b68, one past px_minus_1899 (0x7f070b67) and one before
		 * px_minus_190 (0x7f070b69).
		 */
		public static final int px_minus_19 = 0x7f070b68;
		/**
		 * Values follow the string order of the names, not their numeric order. px_minus_1529 is
		 * 0x7f0709cd, px_minus_153 is 0x7f0709ce and px_minus_1530 is 0x7f0709cf. So each
		 * three-digit name takes the slot just before the four-digit names that begin with it. Do
		 * not infer a value from a field's position in this file.
		 */
		public static final int px_minus_153 = 0x7f0709ce;
		/**
		 * Same rule as above: px_minus_154 (0x7f0709d9) falls between px_minus_1539 (0x7f0709d8)
		 * and px_minus_1540 (0x7f0709da).
		 */
		public static final int px_minus_154 = 0x7f0709d9;
		public static final int px_minus_155 = 0x7f0709e4;
		public static final int px_minus_156 = 0x7f0709ef;
		public static final int px_minus_157 = 0x7f0709fa;
		public static final int px_minus_158 = 0x7f070a05;
		public static final int px_minus_159 = 0x7f070a10;
		/**
		 * Here a two- and a three-digit name both sort between two decades: px_minus_1599 is
		 * 0x7f070a1a, px_minus_16 is 0x7f070a1b, px_minus_160 is 0x7f070a1c and px_minus_1600 is
		 * 0x7f070a1d.
		 */
		public static final int px_minus_160 = 0x7f070a1c;
		public static final int px_minus_161 = 0x7f070a27;
		public static final int px_minus_162 = 0x7f070a32;
		public static final int px_minus_163 = 0x7f070a3d;
		public static final int px_minus_164 = 0x7f070a48;
		public static final int px_minus_165 = 0x7f070a53;
		public static final int px_minus_166 = 0x7f070a5e;
		public static final int px_minus_167 = 0x7f070a69;
		public static final int px_minus_168 = 0x7f070a74;
		public static final int px_minus_169 = 0x7f070a7f;
		public static final int px_minus_170 = 0x7f070a8b;
		public static final int px_minus_171 = 0x7f070a96;
		public static final int px_minus_172 = 0x7f070aa1;
		public static final int px_minus_173 = 0x7f070aac;
		public static final int px_minus_174 = 0x7f070ab7;
		public static final int px_minus_175 = 0x7f070ac2;
		public static final int px_minus_176 = 0x7f070acd;
		public static final int px_minus_177 = 0x7f070ad8;
		public static final int px_minus_178 = 0x7f070ae3;
		public static final int px_minus_179 = 0x7f070aee;
		public static final int px_minus_180 = 0x7f070afa;
		public static final int px_minus_181 = 0x7f070b05;
		public static final int px_minus_182 = 0x7f070b10;
		public static final int px_minus_183 = 0x7f070b1b;
		public static final int px_minus_184 = 0x7f070b26;
		public static final int px_minus_185 = 0x7f070b31;
		public static final int px_minus_186 = 0x7f070b3c;
		public static final int px_minus_187 = 0x7f070b47;
		public static final int px_minus_188 = 0x7f070b52;
		public static final int px_minus_189 = 0x7f070b5d;
		public static final int px_minus_190 = 0x7f070b69;
		/**
		 * Highest three-digit name, 0x7f070b74, between px_minus_1909 (0x7f070b73) and
		 * px_minus_1910 (0x7f070b75).
		 */
		public static final int px_minus_191 = 0x7f070b74;
		/**
		 * Lowest value in the class, 0x7f0709c8. Within a decade the four-digit names step by one:
		 * px_minus_1524 to px_minus_1529 run 0x7f0709c8 to 0x7f0709cd.
		 */
		public static final int px_minus_1524 = 0x7f0709c8;
		public static final int px_minus_1525 = 0x7f0709c9;
		public static final int px_minus_1526 = 0x7f0709ca;
		public static final int px_minus_1527 = 0x7f0709cb;
		public static final int px_minus_1528 = 0x7f0709cc;
		public static final int px_minus_1529 = 0x7f0709cd;
		/**
		 * At a decade boundary the step is two, not one. 0x7f0709ce between px_minus_1529 and this
		 * field belongs to px_minus_153.
		 */
		public static final int px_minus_1530 = 0x7f0709cf;
		public static final int px_minus_1531 = 0x7f0709d0;
		public static final int px_minus_1532 = 0x7f0709d1;
		public static final int px_minus_1533 = 0x7f0709d2;
		public static final int px_minus_1534 = 0x7f0709d3;
		public static final int px_minus_1535 = 0x7f0709d4;
		public static final int px_minus_1536 = 0x7f0709d5;
		public static final int px_minus_1537 = 0x7f0709d6;
		public static final int px_minus_1538 = 0x7f0709d7;
		public static final int px_minus_1539 = 0x7f0709d8;
		public static final int px_minus_1540 = 0x7f0709da;
		public static final int px_minus_1541 = 0x7f0709db;
		public static final int px_minus_1542 = 0x7f0709dc;
		public static final int px_minus_1543 = 0x7f0709dd;
		public static final int px_minus_1544 = 0x7f0709de;
		public static final int px_minus_1545 = 0x7f0709df;
		public static final int px_minus_1546 = 0x7f0709e0;
		public static final int px_minus_1547 = 0x7f0709e1;
		public static final int px_minus_1548 = 0x7f0709e2;
		public static final int px_minus_1549 = 0x7f0709e3;
		public static final int px_minus_1550 = 0x7f0709e5;
		public static final int px_minus_1551 = 0x7f0709e6;
		public static final int px_minus_1552 = 0x7f0709e7;
		public static final int px_minus_1553 = 0x7f0709e8;
		public static final int px_minus_1554 = 0x7f0709e9;
		public static final int px_minus_1555 = 0x7f0709ea;
		public static final int px_minus_1556 = 0x7f0709eb;
		public static final int px_minus_1557 = 0x7f0709ec;
		public static final int px_minus_1558 = 0x7f0709ed;
		public static final int px_minus_1559 = 0x7f0709ee;
		public static final int px_minus_1560 = 0x7f0709f0;
		public static final int px_minus_1561 = 0x7f0709f1;
		public static final int px_minus_1562 = 0x7f0709f2;
		public static final int px_minus_1563 = 0x7f0709f3;
		public static final int px_minus_1564 = 0x7f0709f4;
		public static final int px_minus_1565 = 0x7f0709f5;
		public static final int px_minus_1566 = 0x7f0709f6;
		public static final int px_minus_1567 = 0x7f0709f7;
		public static final int px_minus_1568 = 0x7f0709f8;
		public static final int px_minus_1569 = 0x7f0709f9;
		public static final int px_minus_1570 = 0x7f0709fb;
		public static final int px_minus_1571 = 0x7f0709fc;
		public static final int px_minus_1572 = 0x7f0709fd;
		public static final int px_minus_1573 = 0x7f0709fe;
		public static final int px_minus_1574 = 0x7f0709ff;
		public static final int px_minus_1575 = 0x7f070a00;
		public static final int px_minus_1576 = 0x7f070a01;
		public static final int px_minus_1577 = 0x7f070a02;
		public static final int px_minus_1578 = 0x7f070a03;
		public static final int px_minus_1579 = 0x7f070a04;
		public static final int px_minus_1580 = 0x7f070a06;
		public static final int px_minus_1581 = 0x7f070a07;
		public static final int px_minus_1582 = 0x7f070a08;
		public static final int px_minus_1583 = 0x7f070a09;
		public static final int px_minus_1584 = 0x7f070a0a;
		public static final int px_minus_1585 = 0x7f070a0b;
		public static final int px_minus_1586 = 0x7f070a0c;
		public static final int px_minus_1587 = 0x7f070a0d;
		public static final int px_minus_1588 = 0x7f070a0e;
		public static final int px_minus_1589 = 0x7f070a0f;
		public static final int px_minus_1590 = 0x7f070a11;
		public static final int px_minus_1591 = 0x7f070a12;
		public static final int px_minus_1592 = 0x7f070a13;
		public static final int px_minus_1593 = 0x7f070a14;
		public static final int px_minus_1594 = 0x7f070a15;
		public static final int px_minus_1595 = 0x7f070a16;
		public static final int px_minus_1596 = 0x7f070a17;
		public static final int px_minus_1597 = 0x7f070a18;
		public static final int px_minus_1598 = 0x7f070a19;
		public static final int px_minus_1599 = 0x7f070a1a;
		/**
		 * This value is three past px_minus_1599 (0x7f070a1a), not one. px_minus_16 and
		 * px_minus_160 take 0x7f070a1b and 0x7f070a1c.
		 */
		public static final int px_minus_1600 = 0x7f070a1d;
		public static final int px_minus_1601 = 0x7f070a1e;
		public static final int px_minus_1602 = 0x7f070a1f;
		public static final int px_minus_1603 = 0x7f070a20;
		public static final int px_minus_1604 = 0x7f070a21;
		public static final int px_minus_1605 = 0x7f070a22;
		public static final int px_minus_1606 = 0x7f070a23;
		public static final int px_minus_1607 = 0x7f070a24;
		public static final int px_minus_1608 = 0x7f070a25;
		public static final int px_minus_1609 = 0x7f070a26;
		public static final int px_minus_1610 = 0x7f070a28;
		public static final int px_minus_1611 = 0x7f070a29;
		public static final int px_minus_1612 = 0x7f070a2a;
		public static final int px_minus_1613 = 0x7f070a2b;
		public static final int px_minus_1614 = 0x7f070a2c;
		public static final int px_minus_1615 = 0x7f070a2d;
		public static final int px_minus_1616 = 0x7f070a2e;
		public static final int px_minus_1617 = 0x7f070a2f;
		public static final int px_minus_1618 = 0x7f070a30;
		public static final int px_minus_1619 = 0x7f070a31;
		public static final int px_minus_1620 = 0x7f070a33;
		public static final int px_minus_1621 = 0x7f070a34;
		public static final int px_minus_1622 = 0x7f070a35;
		public static final int px_minus_1623 = 0x7f070a36;
		public static final int px_minus_1624 = 0x7f070a37;
		public static final int px_minus_1625 = 0x7f070a38;
		public static final int px_minus_1626 = 0x7f070a39;
		public static final int px_minus_1627 = 0x7f070a3a;
		public static final int px_minus_1628 = 0x7f070a3b;
		public static final int px_minus_1629 = 0x7f070a3c;
		public static final int px_minus_1630 = 0x7f070a3e;
		public static final int px_minus_1631 = 0x7f070a3f;
		public static final int px_minus_1632 = 0x7f070a40;
		public static final int px_minus_1633 = 0x7f070a41;
		public static final int px_minus_1634 = 0x7f070a42;
		public static final int px_minus_1635 = 0x7f070a43;
		public static final int px_minus_1636 = 0x7f070a44;
		public static final int px_minus_1637 = 0x7f070a45;
		public static final int px_minus_1638 = 0x7f070a46;
		public static final int px_minus_1639 = 0x7f070a47;
		public static final int px_minus_1640 = 0x7f070a49;
		public static final int px_minus_1641 = 0x7f070a4a;
		public static final int px_minus_1642 = 0x7f070a4b;
		public static final int px_minus_1643 = 0x7f070a4c;
		public static final int px_minus_1644 = 0x7f070a4d;
		public static final int px_minus_1645 = 0x7f070a4e;
		public static final int px_minus_1646 = 0x7f070a4f;
		public static final int px_minus_1647 = 0x7f070a50;
		public static final int px_minus_1648 = 0x7f070a51;
		public static final int px_minus_1649 = 0x7f070a52;
		public static final int px_minus_1650 = 0x7f070a54;
		public static final int px_minus_1651 = 0x7f070a55;
		public static final int px_minus_1652 = 0x7f070a56;
		public static final int px_minus_1653 = 0x7f070a57;
		public static final int px_minus_1654 = 0x7f070a58;
		public static final int px_minus_1655 = 0x7f070a59;
		public static final int px_minus_1656 = 0x7f070a5a;
		public static final int px_minus_1657 = 0x7f070a5b;
		public static final int px_minus_1658 = 0x7f070a5c;
		public static final int px_minus_1659 = 0x7f070a5d;
		public static final int px_minus_1660 = 0x7f070a5f;
		public static final int px_minus_1661 = 0x7f070a60;
		public static final int px_minus_1662 = 0x7f070a61;
		public static final int px_minus_1663 = 0x7f070a62;
		public static final int px_minus_1664 = 0x7f070a63;
		public static final int px_minus_1665 = 0x7f070a64;
		public static final int px_minus_1666 = 0x7f070a65;
		public static final int px_minus_1667 = 0x7f070a66;
		public static final int px_minus_1668 = 0x7f070a67;
		public static final int px_minus_1669 = 0x7f070a68;
		public static final int px_minus_1670 = 0x7f070a6a;
		public static final int px_minus_1671 = 0x7f070a6b;
		public static final int px_minus_1672 = 0x7f070a6c;
		public static final int px_minus_1673 = 0x7f070a6d;
		public static final int px_minus_1674 = 0x7f070a6e;
		public static final int px_minus_1675 = 0x7f070a6f;
		public static final int px_minus_1676 = 0x7f070a70;
		public static final int px_minus_1677 = 0x7f070a71;
		public static final int px_minus_1678 = 0x7f070a72;
		public static final int px_minus_1679 = 0x7f070a73;
		public static final int px_minus_1680 = 0x7f070a75;
		public static final int px_minus_1681 = 0x7f070a76;
		public static final int px_minus_1682 = 0x7f070a77;
		public static final int px_minus_1683 = 0x7f070a78;
		public static final int px_minus_1684 = 0x7f070a79;
		public static final int px_minus_1685 = 0x7f070a7a;
		public static final int px_minus_1686 = 0x7f070a7b;
		public static final int px_minus_1687 = 0x7f070a7c;
		public static final int px_minus_1688 = 0x7f070a7d;
		public static final int px_minus_1689 = 0x7f070a7e;
		public static final int px_minus_1690 = 0x7f070a80;
		public static final int px_minus_1691 = 0x7f070a81;
		public static final int px_minus_1692 = 0x7f070a82;
		public static final int px_minus_1693 = 0x7f070a83;
		public static final int px_minus_1694 = 0x7f070a84;
		public static final int px_minus_1695 = 0x7f070a85;
		public static final int px_minus_1696 = 0x7f070a86;
		public static final int px_minus_1697 = 0x7f070a87;
		public static final int px_minus_1698 = 0x7f070a88;
		public static final int px_minus_1699 = 0x7f070a89;
		/**
		 * Same jump of three as px_minus_1600: px_minus_1699 is 0x7f070a89, and px_minus_17 and
		 * px_minus_170 take 0x7f070a8a and 0x7f070a8b.
		 */
		public static final int px_minus_1700 = 0x7f070a8c;
		public static final int px_minus_1701 = 0x7f070a8d;
		public static final int px_minus_1702 = 0x7f070a8e;
		public static final int px_minus_1703 = 0x7f070a8f;
		public static final int px_minus_1704 = 0x7f070a90;
		public static final int px_minus_1705 = 0x7f070a91;
		public static final int px_minus_1706 = 0x7f070a92;
		public static final int px_minus_1707 = 0x7f070a93;
		public static final int px_minus_1708 = 0x7f070a94;
		public static final int px_minus_1709 = 0x7f070a95;
		public static final int px_minus_1710 = 0x7f070a97;
		public static final int px_minus_1711 = 0x7f070a98;
		public static final int px_minus_1712 = 0x7f070a99;
		public static final int px_minus_1713 = 0x7f070a9a;
		public static final int px_minus_1714 = 0x7f070a9b;
		public static final int px_minus_1715 = 0x7f070a9c;
		public static final int px_minus_1716 = 0x7f070a9d;
		public static final int px_minus_1717 = 0x7f070a9e;
		public static final int px_minus_1718 = 0x7f070a9f;
		public static final int px_minus_1719 = 0x7f070aa0;
		public static final int px_minus_1720 = 0x7f070aa2;
		public static final int px_minus_1721 = 0x7f070aa3;
		public static final int px_minus_1722 = 0x7f070aa4;
		public static final int px_minus_1723 = 0x7f070aa5;
		public static final int px_minus_1724 = 0x7f070aa6;
		public static final int px_minus_1725 = 0x7f070aa7;
		public static final int px_minus_1726 = 0x7f070aa8;
		public static final int px_minus_1727 = 0x7f070aa9;
		public static final int px_minus_1728 = 0x7f070aaa;
		public static final int px_minus_1729 = 0x7f070aab;
		public static final int px_minus_1730 = 0x7f070aad;
		public static final int px_minus_1731 = 0x7f070aae;
		public static final int px_minus_1732 = 0x7f070aaf;
		public static final int px_minus_1733 = 0x7f070ab0;
		public static final int px_minus_1734 = 0x7f070ab1;
		public static final int px_minus_1735 = 0x7f070ab2;
		public static final int px_minus_1736 = 0x7f070ab3;
		public static final int px_minus_1737 = 0x7f070ab4;
		public static final int px_minus_1738 = 0x7f070ab5;
		public static final int px_minus_1739 = 0x7f070ab6;
		public static final int px_minus_1740 = 0x7f070ab8;
		public static final int px_minus_1741 = 0x7f070ab9;
		public static final int px_minus_1742 = 0x7f070aba;
		public static final int px_minus_1743 = 0x7f070abb;
		public static final int px_minus_1744 = 0x7f070abc;
		public static final int px_minus_1745 = 0x7f070abd;
		public static final int px_minus_1746 = 0x7f070abe;
		public static final int px_minus_1747 = 0x7f070abf;
		public static final int px_minus_1748 = 0x7f070ac0;
		public static final int px_minus_1749 = 0x7f070ac1;
		public static final int px_minus_1750 = 0x7f070ac3;
		public static final int px_minus_1751 = 0x7f070ac4;
		public static final int px_minus_1752 = 0x7f070ac5;
		public static final int px_minus_1753 = 0x7f070ac6;
		public static final int px_minus_1754 = 0x7f070ac7;
		public static final int px_minus_1755 = 0x7f070ac8;
		public static final int px_minus_1756 = 0x7f070ac9;
		public static final int px_minus_1757 = 0x7f070aca;
		public static final int px_minus_1758 = 0x7f070acb;
		public static final int px_minus_1759 = 0x7f070acc;
		public static final int px_minus_1760 = 0x7f070ace;
		public static final int px_minus_1761 = 0x7f070acf;
		public static final int px_minus_1762 = 0x7f070ad0;
		public static final int px_minus_1763 = 0x7f070ad1;
		public static final int px_minus_1764 = 0x7f070ad2;
		public static final int px_minus_1765 = 0x7f070ad3;
		public static final int px_minus_1766 = 0x7f070ad4;
		public static final int px_minus_1767 = 0x7f070ad5;
		public static final int px_minus_1768 = 0x7f070ad6;
		public static final int px_minus_1769 = 0x7f070ad7;
		public static final int px_minus_1770 = 0x7f070ad9;
		public static final int px_minus_1771 = 0x7f070ada;
		public static final int px_minus_1772 = 0x7f070adb;
		public static final int px_minus_1773 = 0x7f070adc;
		public static final int px_minus_1774 = 0x7f070add;
		public static final int px_minus_1775 = 0x7f070ade;
		public static final int px_minus_1776 = 0x7f070adf;
		public static final int px_minus_1777 = 0x7f070ae0;
		public static final int px_minus_1778 = 0x7f070ae1;
		public static final int px_minus_1779 = 0x7f070ae2;
		public static final int px_minus_1780 = 0x7f070ae4;
		public static final int px_minus_1781 = 0x7f070ae5;
		public static final int px_minus_1782 = 0x7f070ae6;
		public static final int px_minus_1783 = 0x7f070ae7;
		public static final int px_minus_1784 = 0x7f070ae8;
		public static final int px_minus_1785 = 0x7f070ae9;
		public static final int px_minus_1786 = 0x7f070aea;
		public static final int px_minus_1787 = 0x7f070aeb;
		public static final int px_minus_1788 = 0x7f070aec;
		public static final int px_minus_1789 = 0x7f070aed;
		public static final int px_minus_1790 = 0x7f070aef;
		public static final int px_minus_1791 = 0x7f070af0;
		public static final int px_minus_1792 = 0x7f070af1;
		public static final int px_minus_1793 = 0x7f070af2;
		public static final int px_minus_1794 = 0x7f070af3;
		public static final int px_minus_1795 = 0x7f070af4;
		public static final int px_minus_1796 = 0x7f070af5;
		public static final int px_minus_1797 = 0x7f070af6;
		public static final int px_minus_1798 = 0x7f070af7;
		public static final int px_minus_1799 = 0x7f070af8;
		/**
		 * Jump of three again, over px_minus_18 (0x7f070af9) and px_minus_180 (0x7f070afa), from
		 * px_minus_1799 at 0x7f070af8.
		 */
		public static final int px_minus_1800 = 0x7f070afb;
		public static final int px_minus_1801 = 0x7f070afc;
		public static final int px_minus_1802 = 0x7f070afd;
		public static final int px_minus_1803 = 0x7f070afe;
		public static final int px_minus_1804 = 0x7f070aff;
		public static final int px_minus_1805 = 0x7f070b00;
		public static final int px_minus_1806 = 0x7f070b01;
		public static final int px_minus_1807 = 0x7f070b02;
		public static final int px_minus_1808 = 0x7f070b03;
		public static final int px_minus_1809 = 0x7f070b04;
		public static final int px_minus_1810 = 0x7f070b06;
		public static final int px_minus_1811 = 0x7f070b07;
		public static final int px_minus_1812 = 0x7f070b08;
		public static final int px_minus_1813 = 0x7f070b09;
		public static final int px_minus_1814 = 0x7f070b0a;
		public static final int px_minus_1815 = 0x7f070b0b;
		public static final int px_minus_1816 = 0x7f070b0c;
		public static final int px_minus_1817 = 0x7f070b0d;
		public static final int px_minus_1818 = 0x7f070b0e;
		public static final int px_minus_1819 = 0x7f070b0f;
		public static final int px_minus_1820 = 0x7f070b11;
		public static final int px_minus_1821 = 0x7f070b12;
		public static final int px_minus_1822 = 0x7f070b13;
		public static final int px_minus_1823 = 0x7f070b14;
		public static final int px_minus_1824 = 0x7f070b15;
		public static final int px_minus_1825 = 0x7f070b16;
		public static final int px_minus_1826 = 0x7f070b17;
		public static final int px_minus_1827 = 0x7f070b18;
		public static final int px_minus_1828 = 0x7f070b19;
		public static final int px_minus_1829 = 0x7f070b1a;
		public static final int px_minus_1830 = 0x7f070b1c;
		public static final int px_minus_1831 = 0x7f070b1d;
		public static final int px_minus_1832 = 0x7f070b1e;
		public static final int px_minus_1833 = 0x7f070b1f;
		public static final int px_minus_1834 = 0x7f070b20;
		public static final int px_minus_1835 = 0x7f070b21;
		public static final int px_minus_1836 = 0x7f070b22;
		public static final int px_minus_1837 = 0x7f070b23;
		public static final int px_minus_1838 = 0x7f070b24;
		public static final int px_minus_1839 = 0x7f070b25;
		public static final int px_minus_1840 = 0x7f070b27;
		public static final int px_minus_1841 = 0x7f070b28;
		public static final int px_minus_1842 = 0x7f070b29;
		public static final int px_minus_1843 = 0x7f070b2a;
		public static final int px_minus_1844 = 0x7f070b2b;
		public static final int px_minus_1845 = 0x7f070b2c;
		public static final int px_minus_1846 = 0x7f070b2d;
		public static final int px_minus_1847 = 0x7f070b2e;
		public static final int px_minus_1848 = 0x7f070b2f;
		public static final int px_minus_1849 = 0x7f070b30;
		public static final int px_minus_1850 = 0x7f070b32;
		public static final int px_minus_1851 = 0x7f070b33;
		public static final int px_minus_1852 = 0x7f070b34;
		public static final int px_minus_1853 = 0x7f070b35;
		public static final int px_minus_1854 = 0x7f070b36;
		public static final int px_minus_1855 = 0x7f070b37;
		public static final int px_minus_1856 = 0x7f070b38;
		public static final int px_minus_1857 = 0x7f070b39;
		public static final int px_minus_1858 = 0x7f070b3a;
		public static final int px_minus_1859 = 0x7f070b3b;
		public static final int px_minus_1860 = 0x7f070b3d;
		public static final int px_minus_1861 = 0x7f070b3e;
		public static final int px_minus_1862 = 0x7f070b3f;
		public static final int px_minus_1863 = 0x7f070b40;
		public static final int px_minus_1864 = 0x7f070b41;
		public static final int px_minus_1865 = 0x7f070b42;
		public static final int px_minus_1866 = 0x7f070b43;
		public static final int px_minus_1867 = 0x7f070b44;
		public static final int px_minus_1868 = 0x7f070b45;
		public static final int px_minus_1869 = 0x7f070b46;
		public static final int px_minus_1870 = 0x7f070b48;
		public static final int px_minus_1871 = 0x7f070b49;
		public static final int px_minus_1872 = 0x7f070b4a;
		public static final int px_minus_1873 = 0x7f070b4b;
		public static final int px_minus_1874 = 0x7f070b4c;
		public static final int px_minus_1875 = 0x7f070b4d;
		public static final int px_minus_1876 = 0x7f070b4e;
		public static final int px_minus_1877 = 0x7f070b4f;
		public static final int px_minus_1878 = 0x7f070b50;
		public static final int px_minus_1879 = 0x7f070b51;
		public static final int px_minus_1880 = 0x7f070b53;
		public static final int px_minus_1881 = 0x7f070b54;
		public static final int px_minus_1882 = 0x7f070b55;
		public static final int px_minus_1883 = 0x7f070b56;
		public static final int px_minus_1884 = 0x7f070b57;
		public static final int px_minus_1885 = 0x7f070b58;
		public static final int px_minus_1886 = 0x7f070b59;
		public static final int px_minus_1887 = 0x7f070b5a;
		public static final int px_minus_1888 = 0x7f070b5b;
		public static final int px_minus_1889 = 0x7f070b5c;
		public static final int px_minus_1890 = 0x7f070b5e;
		public static final int px_minus_1891 = 0x7f070b5f;
		public static final int px_minus_1892 = 0x7f070b60;
		public static final int px_minus_1893 = 0x7f070b61;
		public static final int px_minus_1894 = 0x7f070b62;
		public static final int px_minus_1895 = 0x7f070b63;
		public static final int px_minus_1896 = 0x7f070b64;
		public static final int px_minus_1897 = 0x7f070b65;
		public static final int px_minus_1898 = 0x7f070b66;
		public static final int px_minus_1899 = 0x7f070b67;
		/**
		 * Jump of three over px_minus_19 (0x7f070b68) and px_minus_190 (0x7f070b69), from
		 * px_minus_1899 at 0x7f070b67.
		 */
		public static final int px_minus_1900 = 0x7f070b6a;
		public static final int px_minus_1901 = 0x7f070b6b;
		public static final int px_minus_1902 = 0x7f070b6c;
		public static final int px_minus_1903 = 0x7f070b6d;
		public static final int px_minus_1904 = 0x7f070b6e;
		public static final int px_minus_1905 = 0x7f070b6f;
		public static final int px_minus_1906 = 0x7f070b70;
		public static final int px_minus_1907 = 0x7f070b71;
		public static final int px_minus_1908 = 0x7f070b72;
		public static final int px_minus_1909 = 0x7f070b73;
		public static final int px_minus_1910 = 0x7f070b75;
		public static final int px_minus_1911 = 0x7f070b76;
		public static final int px_minus_1912 = 0x7f070b77;
		public static final int px_minus_1913 = 0x7f070b78;
		public static final int px_minus_1914 = 0x7f070b79;
		/**
		 * Highest value in the class, 0x7f070b7a. It sorts last because no longer name starts with
		 * 1915 or any later prefix.
		 */
		public static final int px_minus_1915 = 0x7f070b7a;
	
	}

}
