package cn.renvanex.tvlib;

/**
 * 资源 id 常量：动画与尺寸。
 */
public final class DimenResources {
	/**
	 * Holder for animation ids. Callers reach the fields through DimenResources.Anim, and the
	 * class keeps no instance state.
	 */
	public static final class Anim{
		/**
		 * This blank final has no initializer, so the static block below must assign it exactly
		 * once or the class will not compile. That also means it is not a compile-time constant.
		 * Callers read it at run time, and it cannot be used as a switch case label or annotation
		 * value, unlike zoom_in and zoom_out.
		 */
		public static final int fade_in;

		/**
		 * Because it is initialized in place, this field and zoom_out are compile-time constants
		 * that javac copies into every class that reads them. A changed value reaches only the
		 * callers that are recompiled.
		 */
		public static final int zoom_in = 2130968603;
		/**
		 * This value is one above zoom_in: 2130968604 - 2130968603 = 1.
		 */
		public static final int zoom_out = 2130968604;

		static {
			// This runs once, when Anim is first initialized, which happens before any caller can
			// read fade_in. No caller therefore sees the default 0.
			fade_in = 2130968592;
		}
	}
	
	/**
	 * Dimension ids. Four of them are blank finals set in the static block at the end of this
	 * class; all the others are compile-time constants.
	 */
	public static final class Dimen{
		/**
		 * px10, px30, px45 and px50 behave like Anim.fade_in. They are assigned only in the static
		 * block, so they are read at run time and cannot be used where a constant expression is
		 * required.
		 */
		public static final int px10;
		public static final int px30;
		public static final int px45;
		public static final int px50;
		/**
		 * The px_minus_ entries are ordered by name as text, not by number, and each value is
		 * exactly one above the entry before it. For example, px_minus_598 is 2131168578,
		 * px_minus_599 is 2131168579 and px_minus_6 is 2131168580. An entry inserted by name
		 * between existing ones would not fit this run unless every later value were renumbered.
		 */
		public static final int px_minus_598 = 2131168578;
		public static final int px_minus_599 = 2131168579;
		/**
		 * px_minus_6 comes after px_minus_599 and before px_minus_60 because names are compared
		 * character by character: "6" sorts after "599" and before "60".
		 */
		public static final int px_minus_6 = 2131168580;
		public static final int px_minus_60 = 2131168581;
		public static final int px_minus_600 = 2131168582;
		public static final int px_minus_601 = 2131168583;
		public static final int px_minus_602 = 2131168584;
		public static final int px_minus_603 = 2131168585;
		public static final int px_minus_604 = 2131168586;
		public static final int px_minus_605 = 2131168587;
		public static final int px_minus_606 = 2131168588;
		public static final int px_minus_607 = 2131168589;
		public static final int px_minus_608 = 2131168590;
		public static final int px_minus_609 = 2131168591;
		/**
		 * The run continues without gaps. px_minus_61 is 14 entries after px_minus_598, and
		 * 2131168578 + 14 = 2131168592.
		 */
		public static final int px_minus_61 = 2131168592;
		public static final int px_minus_610 = 2131168593;
		public static final int px_minus_611 = 2131168594;
		public static final int px_minus_612 = 2131168595;
		public static final int px_minus_613 = 2131168596;
		public static final int px_minus_614 = 2131168597;
		public static final int px_minus_615 = 2131168598;
		public static final int px_minus_616 = 2131168599;
		public static final int px_minus_617 = 2131168600;
		public static final int px_minus_618 = 2131168601;
		public static final int px_minus_619 = 2131168602;
		public static final int px_minus_62 = 2131168603;
		public static final int px_minus_620 = 2131168604;
		public static final int px_minus_621 = 2131168605;
		public static final int px_minus_622 = 2131168606;
		public static final int px_minus_623 = 2131168607;
		public static final int px_minus_624 = 2131168608;
		public static final int px_minus_625 = 2131168609;
		public static final int px_minus_626 = 2131168610;
		public static final int px_minus_627 = 2131168611;
		public static final int px_minus_628 = 2131168612;
		public static final int px_minus_629 = 2131168613;
		public static final int px_minus_63 = 2131168614;
		public static final int px_minus_630 = 2131168615;
		public static final int px_minus_631 = 2131168616;
		public static final int px_minus_632 = 2131168617;
		public static final int px_minus_633 = 2131168618;
		public static final int px_minus_634 = 2131168619;
		public static final int px_minus_635 = 2131168620;
		public static final int px_minus_636 = 2131168621;
		public static final int px_minus_637 = 2131168622;
		public static final int px_minus_638 = 2131168623;
		public static final int px_minus_639 = 2131168624;
		public static final int px_minus_64 = 2131168625;
		public static final int px_minus_640 = 2131168626;
		public static final int px_minus_641 = 2131168627;
		public static final int px_minus_642 = 2131168628;
		public static final int px_minus_643 = 2131168629;
		public static final int px_minus_644 = 2131168630;
		public static final int px_minus_645 = 2131168631;
		public static final int px_minus_646 = 2131168632;
		public static final int px_minus_647 = 2131168633;
		public static final int px_minus_648 = 2131168634;
		public static final int px_minus_649 = 2131168635;
		public static final int px_minus_65 = 2131168636;
		public static final int px_minus_650 = 2131168637;
		public static final int px_minus_651 = 2131168638;
		public static final int px_minus_652 = 2131168639;
		public static final int px_minus_653 = 2131168640;
		public static final int px_minus_654 = 2131168641;
		public static final int px_minus_655 = 2131168642;
		public static final int px_minus_656 = 2131168643;
		public static final int px_minus_657 = 2131168644;
		public static final int px_minus_658 = 2131168645;
		public static final int px_minus_659 = 2131168646;
		public static final int px_minus_66 = 2131168647;
		public static final int px_minus_660 = 2131168648;
		public static final int px_minus_661 = 2131168649;
		public static final int px_minus_662 = 2131168650;
		public static final int px_minus_663 = 2131168651;
		public static final int px_minus_664 = 2131168652;
		public static final int px_minus_665 = 2131168653;
		public static final int px_minus_666 = 2131168654;
		public static final int px_minus_667 = 2131168655;
		public static final int px_minus_668 = 2131168656;
		public static final int px_minus_669 = 2131168657;
		public static final int px_minus_67 = 2131168658;
		public static final int px_minus_670 = 2131168659;
		public static final int px_minus_671 = 2131168660;
		public static final int px_minus_672 = 2131168661;
		public static final int px_minus_673 = 2131168662;
		public static final int px_minus_674 = 2131168663;
		public static final int px_minus_675 = 2131168664;
		public static final int px_minus_676 = 2131168665;
		public static final int px_minus_677 = 2131168666;
		public static final int px_minus_678 = 2131168667;
		public static final int px_minus_679 = 2131168668;
		public static final int px_minus_68 = 2131168669;
		public static final int px_minus_680 = 2131168670;
		public static final int px_minus_681 = 2131168671;
		public static final int px_minus_682 = 2131168672;
		public static final int px_minus_683 = 2131168673;
		public static final int px_minus_684 = 2131168674;
		public static final int px_minus_685 = 2131168675;
		public static final int px_minus_686 = 2131168676;
		public static final int px_minus_687 = 2131168677;
		public static final int px_minus_688 = 2131168678;
		public static final int px_minus_689 = 2131168679;
		public static final int px_minus_69 = 2131168680;
		public static final int px_minus_690 = 2131168681;
		public static final int px_minus_691 = 2131168682;
		public static final int px_minus_692 = 2131168683;
		public static final int px_minus_693 = 2131168684;
		public static final int px_minus_694 = 2131168685;
		public static final int px_minus_695 = 2131168686;
		public static final int px_minus_696 = 2131168687;
		public static final int px_minus_697 = 2131168688;
		public static final int px_minus_698 = 2131168689;
		public static final int px_minus_699 = 2131168690;
		/**
		 * The same text ordering applies here: px_minus_7 follows px_minus_699 and precedes
		 * px_minus_70.
		 */
		public static final int px_minus_7 = 2131168691;
		public static final int px_minus_70 = 2131168692;
		public static final int px_minus_700 = 2131168693;
		public static final int px_minus_701 = 2131168694;
		public static final int px_minus_702 = 2131168695;
		public static final int px_minus_703 = 2131168696;
		public static final int px_minus_704 = 2131168697;
		public static final int px_minus_705 = 2131168698;
		public static final int px_minus_706 = 2131168699;
		public static final int px_minus_707 = 2131168700;
		public static final int px_minus_708 = 2131168701;
		public static final int px_minus_709 = 2131168702;
		public static final int px_minus_71 = 2131168703;
		public static final int px_minus_710 = 2131168704;
		public static final int px_minus_711 = 2131168705;
		public static final int px_minus_712 = 2131168706;
		public static final int px_minus_713 = 2131168707;
		public static final int px_minus_714 = 2131168708;
		public static final int px_minus_715 = 2131168709;
		public static final int px_minus_716 = 2131168710;
		public static final int px_minus_717 = 2131168711;
		public static final int px_minus_718 = 2131168712;
		public static final int px_minus_719 = 2131168713;
		public static final int px_minus_72 = 2131168714;
		public static final int px_minus_720 = 2131168715;
		public static final int px_minus_721 = 2131168716;
		public static final int px_minus_722 = 2131168717;
		public static final int px_minus_723 = 2131168718;
		public static final int px_minus_724 = 2131168719;
		public static final int px_minus_725 = 2131168720;
		public static final int px_minus_726 = 2131168721;
		public static final int px_minus_727 = 2131168722;
		public static final int px_minus_728 = 2131168723;
		public static final int px_minus_729 = 2131168724;
		public static final int px_minus_73 = 2131168725;
		public static final int px_minus_730 = 2131168726;
		public static final int px_minus_731 = 2131168727;
		public static final int px_minus_732 = 2131168728;
		public static final int px_minus_733 = 2131168729;
		public static final int px_minus_734 = 2131168730;
		public static final int px_minus_735 = 2131168731;
		public static final int px_minus_736 = 2131168732;
		public static final int px_minus_737 = 2131168733;
		public static final int px_minus_738 = 2131168734;
		public static final int px_minus_739 = 2131168735;
		public static final int px_minus_74 = 2131168736;
		public static final int px_minus_740 = 2131168737;
		public static final int px_minus_741 = 2131168738;
		public static final int px_minus_742 = 2131168739;
		public static final int px_minus_743 = 2131168740;
		public static final int px_minus_744 = 2131168741;
		public static final int px_minus_745 = 2131168742;
		public static final int px_minus_746 = 2131168743;
		public static final int px_minus_747 = 2131168744;
		public static final int px_minus_748 = 2131168745;
		public static final int px_minus_749 = 2131168746;
		public static final int px_minus_75 = 2131168747;
		public static final int px_minus_750 = 2131168748;
		public static final int px_minus_751 = 2131168749;
		public static final int px_minus_752 = 2131168750;
		public static final int px_minus_753 = 2131168751;
		public static final int px_minus_754 = 2131168752;
		public static final int px_minus_755 = 2131168753;
		public static final int px_minus_756 = 2131168754;
		public static final int px_minus_757 = 2131168755;
		public static final int px_minus_758 = 2131168756;
		public static final int px_minus_759 = 2131168757;
		public static final int px_minus_76 = 2131168758;
		public static final int px_minus_760 = 2131168759;
		public static final int px_minus_761 = 2131168760;
		public static final int px_minus_762 = 2131168761;
		public static final int px_minus_763 = 2131168762;
		public static final int px_minus_764 = 2131168763;
		public static final int px_minus_765 = 2131168764;
		public static final int px_minus_766 = 2131168765;
		public static final int px_minus_767 = 2131168766;
		public static final int px_minus_768 = 2131168767;
		public static final int px_minus_769 = 2131168768;
		public static final int px_minus_77 = 2131168769;
		public static final int px_minus_770 = 2131168770;
		public static final int px_minus_771 = 2131168771;
		public static final int px_minus_772 = 2131168772;
		public static final int px_minus_773 = 2131168773;
		public static final int px_minus_774 = 2131168774;
		public static final int px_minus_775 = 2131168775;
		public static final int px_minus_776 = 2131168776;
		public static final int px_minus_777 = 2131168777;
		public static final int px_minus_778 = 2131168778;
		public static final int px_minus_779 = 2131168779;
		public static final int px_minus_78 = 2131168780;
		public static final int px_minus_780 = 2131168781;
		public static final int px_minus_781 = 2131168782;
		public static final int px_minus_782 = 2131168783;
		public static final int px_minus_783 = 2131168784;
		public static final int px_minus_784 = 2131168785;
		public static final int px_minus_785 = 2131168786;
		public static final int px_minus_786 = 2131168787;
		public static final int px_minus_787 = 2131168788;
		public static final int px_minus_788 = 2131168789;
		public static final int px_minus_789 = 2131168790;
		public static final int px_minus_79 = 2131168791;
		public static final int px_minus_790 = 2131168792;
		public static final int px_minus_791 = 2131168793;
		public static final int px_minus_792 = 2131168794;
		public static final int px_minus_793 = 2131168795;
		public static final int px_minus_794 = 2131168796;
		public static final int px_minus_795 = 2131168797;
		public static final int px_minus_796 = 2131168798;
		public static final int px_minus_797 = 2131168799;
		/**
		 * As a midpoint check, px_minus_798 is 222 entries after px_minus_598, and 2131168578 +
		 * 222 = 2131168800.
		 */
		public static final int px_minus_798 = 2131168800;
		public static final int px_minus_799 = 2131168801;
		/**
		 * px_minus_8 follows px_minus_799 and precedes px_minus_80, for the same
		 * character-by-character reason.
		 */
		public static final int px_minus_8 = 2131168802;
		public static final int px_minus_80 = 2131168803;
		public static final int px_minus_800 = 2131168804;
		public static final int px_minus_801 = 2131168805;
		public static final int px_minus_802 = 2131168806;
		public static final int px_minus_803 = 2131168807;
		public static final int px_minus_804 = 2131168808;
		public static final int px_minus_805 = 2131168809;
		public static final int px_minus_806 = 2131168810;
		public static final int px_minus_807 = 2131168811;
		public static final int px_minus_808 = 2131168812;
		public static final int px_minus_809 = 2131168813;
		public static final int px_minus_81 = 2131168814;
		public static final int px_minus_810 = 2131168815;
		public static final int px_minus_811 = 2131168816;
		public static final int px_minus_812 = 2131168817;
		public static final int px_minus_813 = 2131168818;
		public static final int px_minus_814 = 2131168819;
		public static final int px_minus_815 = 2131168820;
		public static final int px_minus_816 = 2131168821;
		public static final int px_minus_817 = 2131168822;
		public static final int px_minus_818 = 2131168823;
		public static final int px_minus_819 = 2131168824;
		public static final int px_minus_82 = 2131168825;
		public static final int px_minus_820 = 2131168826;
		public static final int px_minus_821 = 2131168827;
		public static final int px_minus_822 = 2131168828;
		public static final int px_minus_823 = 2131168829;
		public static final int px_minus_824 = 2131168830;
		public static final int px_minus_825 = 2131168831;
		public static final int px_minus_826 = 2131168832;
		public static final int px_minus_827 = 2131168833;
		public static final int px_minus_828 = 2131168834;
		public static final int px_minus_829 = 2131168835;
		public static final int px_minus_83 = 2131168836;
		public static final int px_minus_830 = 2131168837;
		public static final int px_minus_831 = 2131168838;
		public static final int px_minus_832 = 2131168839;
		public static final int px_minus_833 = 2131168840;
		public static final int px_minus_834 = 2131168841;
		public static final int px_minus_835 = 2131168842;
		public static final int px_minus_836 = 2131168843;
		public static final int px_minus_837 = 2131168844;
		public static final int px_minus_838 = 2131168845;
		public static final int px_minus_839 = 2131168846;
		public static final int px_minus_84 = 2131168847;
		public static final int px_minus_840 = 2131168848;
		public static final int px_minus_841 = 2131168849;
		public static final int px_minus_842 = 2131168850;
		public static final int px_minus_843 = 2131168851;
		public static final int px_minus_844 = 2131168852;
		public static final int px_minus_845 = 2131168853;
		public static final int px_minus_846 = 2131168854;
		public static final int px_minus_847 = 2131168855;
		public static final int px_minus_848 = 2131168856;
		public static final int px_minus_849 = 2131168857;
		public static final int px_minus_85 = 2131168858;
		public static final int px_minus_850 = 2131168859;
		public static final int px_minus_851 = 2131168860;
		public static final int px_minus_852 = 2131168861;
		public static final int px_minus_853 = 2131168862;
		public static final int px_minus_854 = 2131168863;
		public static final int px_minus_855 = 2131168864;
		public static final int px_minus_856 = 2131168865;
		public static final int px_minus_857 = 2131168866;
		public static final int px_minus_858 = 2131168867;
		public static final int px_minus_859 = 2131168868;
		public static final int px_minus_86 = 2131168869;
		public static final int px_minus_860 = 2131168870;
		public static final int px_minus_861 = 2131168871;
		public static final int px_minus_862 = 2131168872;
		public static final int px_minus_863 = 2131168873;
		public static final int px_minus_864 = 2131168874;
		public static final int px_minus_865 = 2131168875;
		public static final int px_minus_866 = 2131168876;
		public static final int px_minus_867 = 2131168877;
		public static final int px_minus_868 = 2131168878;
		public static final int px_minus_869 = 2131168879;
		public static final int px_minus_87 = 2131168880;
		public static final int px_minus_870 = 2131168881;
		public static final int px_minus_871 = 2131168882;
		public static final int px_minus_872 = 2131168883;
		public static final int px_minus_873 = 2131168884;
		public static final int px_minus_874 = 2131168885;
		public static final int px_minus_875 = 2131168886;
		public static final int px_minus_876 = 2131168887;
		public static final int px_minus_877 = 2131168888;
		public static final int px_minus_878 = 2131168889;
		public static final int px_minus_879 = 2131168890;
		public static final int px_minus_88 = 2131168891;
		public static final int px_minus_880 = 2131168892;
		public static final int px_minus_881 = 2131168893;
		public static final int px_minus_882 = 2131168894;
		public static final int px_minus_883 = 2131168895;
		public static final int px_minus_884 = 2131168896;
		public static final int px_minus_885 = 2131168897;
		public static final int px_minus_886 = 2131168898;
		public static final int px_minus_887 = 2131168899;
		public static final int px_minus_888 = 2131168900;
		public static final int px_minus_889 = 2131168901;
		public static final int px_minus_89 = 2131168902;
		public static final int px_minus_890 = 2131168903;
		public static final int px_minus_891 = 2131168904;
		public static final int px_minus_892 = 2131168905;
		public static final int px_minus_893 = 2131168906;
		public static final int px_minus_894 = 2131168907;
		public static final int px_minus_895 = 2131168908;
		public static final int px_minus_896 = 2131168909;
		public static final int px_minus_897 = 2131168910;
		public static final int px_minus_898 = 2131168911;
		public static final int px_minus_899 = 2131168912;
		/**
		 * px_minus_9 follows px_minus_899 and precedes px_minus_90, again by text order.
		 */
		public static final int px_minus_9 = 2131168913;
		public static final int px_minus_90 = 2131168914;
		public static final int px_minus_900 = 2131168915;
		public static final int px_minus_901 = 2131168916;
		public static final int px_minus_902 = 2131168917;
		public static final int px_minus_903 = 2131168918;
		public static final int px_minus_904 = 2131168919;
		public static final int px_minus_905 = 2131168920;
		public static final int px_minus_906 = 2131168921;
		public static final int px_minus_907 = 2131168922;
		public static final int px_minus_908 = 2131168923;
		public static final int px_minus_909 = 2131168924;
		public static final int px_minus_91 = 2131168925;
		public static final int px_minus_910 = 2131168926;
		public static final int px_minus_911 = 2131168927;
		public static final int px_minus_912 = 2131168928;
		public static final int px_minus_913 = 2131168929;
		public static final int px_minus_914 = 2131168930;
		public static final int px_minus_915 = 2131168931;
		public static final int px_minus_916 = 2131168932;
		public static final int px_minus_917 = 2131168933;
		public static final int px_minus_918 = 2131168934;
		public static final int px_minus_919 = 2131168935;
		public static final int px_minus_92 = 2131168936;
		public static final int px_minus_920 = 2131168937;
		public static final int px_minus_921 = 2131168938;
		public static final int px_minus_922 = 2131168939;
		public static final int px_minus_923 = 2131168940;
		public static final int px_minus_924 = 2131168941;
		public static final int px_minus_925 = 2131168942;
		public static final int px_minus_926 = 2131168943;
		public static final int px_minus_927 = 2131168944;
		public static final int px_minus_928 = 2131168945;
		public static final int px_minus_929 = 2131168946;
		public static final int px_minus_93 = 2131168947;
		public static final int px_minus_930 = 2131168948;
		public static final int px_minus_931 = 2131168949;
		public static final int px_minus_932 = 2131168950;
		public static final int px_minus_933 = 2131168951;
		public static final int px_minus_934 = 2131168952;
		public static final int px_minus_935 = 2131168953;
		public static final int px_minus_936 = 2131168954;
		public static final int px_minus_937 = 2131168955;
		public static final int px_minus_938 = 2131168956;
		public static final int px_minus_939 = 2131168957;
		public static final int px_minus_94 = 2131168958;
		public static final int px_minus_940 = 2131168959;
		public static final int px_minus_941 = 2131168960;
		public static final int px_minus_942 = 2131168961;
		public static final int px_minus_943 = 2131168962;
		public static final int px_minus_944 = 2131168963;
		public static final int px_minus_945 = 2131168964;
		public static final int px_minus_946 = 2131168965;
		public static final int px_minus_947 = 2131168966;
		public static final int px_minus_948 = 2131168967;
		public static final int px_minus_949 = 2131168968;
		public static final int px_minus_95 = 2131168969;
		public static final int px_minus_950 = 2131168970;
		public static final int px_minus_951 = 2131168971;
		public static final int px_minus_952 = 2131168972;
		public static final int px_minus_953 = 2131168973;
		public static final int px_minus_954 = 2131168974;
		public static final int px_minus_955 = 2131168975;
		public static final int px_minus_956 = 2131168976;
		public static final int px_minus_957 = 2131168977;
		public static final int px_minus_958 = 2131168978;
		public static final int px_minus_959 = 2131168979;
		public static final int px_minus_96 = 2131168980;
		public static final int px_minus_960 = 2131168981;
		public static final int px_minus_961 = 2131168982;
		public static final int px_minus_962 = 2131168983;
		public static final int px_minus_963 = 2131168984;
		public static final int px_minus_964 = 2131168985;
		public static final int px_minus_965 = 2131168986;
		public static final int px_minus_966 = 2131168987;
		public static final int px_minus_967 = 2131168988;
		public static final int px_minus_968 = 2131168989;
		public static final int px_minus_969 = 2131168990;
		public static final int px_minus_97 = 2131168991;
		public static final int px_minus_970 = 2131168992;
		public static final int px_minus_971 = 2131168993;
		public static final int px_minus_972 = 2131168994;
		public static final int px_minus_973 = 2131168995;
		public static final int px_minus_974 = 2131168996;
		public static final int px_minus_975 = 2131168997;
		public static final int px_minus_976 = 2131168998;
		public static final int px_minus_977 = 2131168999;
		public static final int px_minus_978 = 2131169000;
		public static final int px_minus_979 = 2131169001;
		public static final int px_minus_98 = 2131169002;
		public static final int px_minus_980 = 2131169003;
		public static final int px_minus_981 = 2131169004;
		public static final int px_minus_982 = 2131169005;
		public static final int px_minus_983 = 2131169006;
		public static final int px_minus_984 = 2131169007;
		public static final int px_minus_985 = 2131169008;
		public static final int px_minus_986 = 2131169009;
		public static final int px_minus_987 = 2131169010;
		public static final int px_minus_988 = 2131169011;
		public static final int px_minus_989 = 2131169012;
		public static final int px_minus_99 = 2131169013;
		public static final int px_minus_990 = 2131169014;
		public static final int px_minus_991 = 2131169015;
		public static final int px_minus_992 = 2131169016;
		public static final int px_minus_993 = 2131169017;
		public static final int px_minus_994 = 2131169018;
		public static final int px_minus_995 = 2131169019;
		public static final int px_minus_996 = 2131169020;
		public static final int px_minus_997 = 2131169021;
		public static final int px_minus_998 = 2131169022;
		/**
		 * This is the last entry of the run. 2131169023 - 2131168578 = 445, so the 446 entries
		 * from px_minus_598 to here use 446 consecutive values, one per entry. The largest value
		 * is still below Integer.MAX_VALUE (2147483647), so every literal fits in an int.
		 */
		public static final int px_minus_999 = 2131169023;

		static {
			// The four assignments do not read one another, so their order here does not matter.
			// Each must still appear exactly once, and px10 through px50 are all below the
			// px_minus_ run, for example 2131166550 < 2131168578.
			px10 = 2131165185;
			px30 = 2131166328;
			px45 = 2131166494;
			px50 = 2131166550;
		}
	}
	
}
