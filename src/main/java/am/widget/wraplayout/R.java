package am.widget.wraplayout;

public final class R {
	private R() {
	}

	public static final class attr {
		private attr() {
		}

		public static final int wlyGravity = 2130969369;

		public static final int wlyHorizontalSpacing = 2130969370;

		public static final int wlyLayout_gravity = 2130969371;

		public static final int wlyVerticalSpacing = 2130969372;
	}

	public static final class id {
		private id() {
		}

		public static final int bottom = 2131296340;

		public static final int center = 2131296368;

		public static final int top = 2131297616;
	}

	public static final class styleable {
		private styleable() {
		}

		public static final int[] WrapLayout = { 2130969369, 2130969370, 2130969372 };
		public static final int WrapLayout_wlyGravity = 0;
		public static final int WrapLayout_wlyHorizontalSpacing = 1;
		public static final int WrapLayout_wlyVerticalSpacing = 2;

		public static final int[] WrapLayout_Layout = { 2130969371 };
		public static final int WrapLayout_Layout_wlyLayout_gravity = 0;
	}
}
