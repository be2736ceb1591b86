-- Seed of a new database (DatabaseCallback.onCreate): one statement per line or lines, each ending with ';'.
-- Home rows: home_category. Workouts: home_item (lock 0 open, 1 premium or ad, 2 premium only).
-- Exercises of a workout: exercise (by namefit). Exercise catalogue: step (same image names).

INSERT INTO home_category (id, name) VALUES
 (1, 'Full body'),
 (2, 'Lower body'),
 (3, 'Abs');

INSERT INTO home_item (id, id_category, name, image, description, description_vi, namefit, lock, mark, type, enable_delete) VALUES
 (1, 1, 'HIIT Workout', 'hiit', 'Short bursts of hard work to burn fat fast.', 'Những đợt tập cường độ cao giúp đốt mỡ nhanh.', 'hiit', 0, 0, 'workout', 0),
 (2, 1, 'Morning Workout', 'morning', 'Wake up your whole body in a few minutes.', 'Đánh thức toàn bộ cơ thể trong vài phút.', 'morning', 0, 0, 'workout', 0),
 (3, 1, 'Fat Burning', 'fatburning', 'Keep moving and raise your heart rate.', 'Vận động liên tục để tăng nhịp tim.', 'fatburning', 1, 0, 'workout', 0),
 (4, 2, 'Butt Intermediate', 'buttintermediate', 'Shape and lift your glutes.', 'Làm săn chắc và nâng mông.', 'buttintermediate', 1, 0, 'workout', 0),
 (5, 2, 'Bikini Workout', 'bikiniworkout', 'Tone legs, hips and belly for the beach.', 'Săn chắc chân, hông và bụng cho mùa biển.', 'bikiniworkout', 2, 0, 'workout', 0),
 (6, 3, 'Abs Beginner', 'absbeginner', 'Easy moves for a stronger core.', 'Động tác dễ giúp cơ bụng khỏe hơn.', 'absbeginner', 0, 0, 'workout', 0),
 (7, 3, 'Abs Advanced', 'absadvanced', 'Hard moves for a flat belly.', 'Động tác khó cho vòng bụng phẳng.', 'absadvanced', 2, 0, 'workout', 0);

INSERT INTO step (name, image, description, description_vi) VALUES
 ('Jumping Jacks', 'jumping_jacks', 'Jump, spreading your legs and raising your arms.', 'Bật nhảy, dang chân và giơ tay lên.'),
 ('Squats', 'squats', 'Bend your knees and push your hips back, then stand up.', 'Gập gối, đẩy hông ra sau rồi đứng lên.'),
 ('Lunges', 'lunges', 'Step forward and lower your back knee.', 'Bước lên trước và hạ gối sau xuống.'),
 ('Push-ups', 'push_ups', 'Lower your chest to the floor and push up.', 'Hạ ngực xuống sàn rồi đẩy lên.'),
 ('Plank', 'plank', 'Hold your body straight on your forearms.', 'Giữ thân thẳng trên hai cẳng tay.'),
 ('Crunches', 'crunches', 'Lift your shoulders towards your knees.', 'Nâng vai về phía đầu gối.'),
 ('Glute Bridge', 'glute_bridge', 'Lift your hips from the floor and squeeze.', 'Nâng hông khỏi sàn và siết mông.'),
 ('Mountain Climber', 'mountain_climber', 'In a plank, drive your knees to your chest in turn.', 'Ở tư thế plank, lần lượt kéo gối về ngực.'),
 ('High Knees', 'high_knees', 'Run in place, lifting your knees high.', 'Chạy tại chỗ, nâng cao đầu gối.'),
 ('Burpees', 'burpees', 'Squat, jump back to a plank, return and jump up.', 'Ngồi xổm, bật ra plank, thu về rồi bật lên.'),
 ('Donkey Kicks', 'donkey_kicks', 'On all fours, kick one leg up behind you.', 'Chống tay và gối, đá một chân lên phía sau.'),
 ('Leg Raises', 'leg_raises', 'Lying on your back, raise straight legs.', 'Nằm ngửa, nâng thẳng hai chân lên.');

INSERT INTO exercise (name, image, description, description_vi, namefit) SELECT name, image, description, description_vi, 'hiit' FROM step WHERE image IN ('jumping_jacks', 'high_knees', 'burpees', 'mountain_climber');
INSERT INTO exercise (name, image, description, description_vi, namefit) SELECT name, image, description, description_vi, 'morning' FROM step WHERE image IN ('jumping_jacks', 'squats', 'push_ups');
INSERT INTO exercise (name, image, description, description_vi, namefit) SELECT name, image, description, description_vi, 'fatburning' FROM step WHERE image IN ('high_knees', 'burpees', 'lunges', 'squats', 'jumping_jacks');
INSERT INTO exercise (name, image, description, description_vi, namefit) SELECT name, image, description, description_vi, 'buttintermediate' FROM step WHERE image IN ('squats', 'lunges', 'glute_bridge', 'donkey_kicks');
INSERT INTO exercise (name, image, description, description_vi, namefit) SELECT name, image, description, description_vi, 'bikiniworkout' FROM step WHERE image IN ('lunges', 'plank', 'crunches', 'glute_bridge', 'leg_raises');
INSERT INTO exercise (name, image, description, description_vi, namefit) SELECT name, image, description, description_vi, 'absbeginner' FROM step WHERE image IN ('crunches', 'plank', 'leg_raises');
INSERT INTO exercise (name, image, description, description_vi, namefit) SELECT name, image, description, description_vi, 'absadvanced' FROM step WHERE image IN ('mountain_climber', 'plank', 'crunches', 'leg_raises');
